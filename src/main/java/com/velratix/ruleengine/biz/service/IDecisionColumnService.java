/*
 * Declares single and batch insert, a list query and bulk delete for DecisionColumn, all throwing
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionColumnService {
    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public void batchInsert(List decisionColumnList) throws BusinessServiceException;

    public void insert(DecisionColumn decisionColumn) throws BusinessServiceException;

    public List getDecisionTableList(DecisionColumn decisionColumn) throws BusinessServiceException;

    public void delete(DecisionColumn[] decisionColumns) throws BusinessServiceException;
}
