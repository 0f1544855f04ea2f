/*
 * Declares create, list, bulk delete, lookup by a calibID string and update for DecisionChanges,
 * plus dealDecisionChanges, which handles an array of changes in one call.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionChangesService {
    public void insert(DecisionChanges decisionChanges) throws BusinessServiceException;

    public List getDecisionChangesList(DecisionChanges decisionChanges) throws BusinessServiceException;

    public void delete(DecisionChanges[] decisionChanges) throws BusinessServiceException;

    public DecisionChanges getDecisionChangesById(String calibID) throws BusinessServiceException;

    public void update(DecisionChanges decisionChanges) throws BusinessServiceException;

    /**
     * Like delete it takes an array and returns void, so the outcome shows only through state
     * changes or BusinessServiceException.
     */
    public void dealDecisionChanges(DecisionChanges[] decisionChanges) throws BusinessServiceException;
}
