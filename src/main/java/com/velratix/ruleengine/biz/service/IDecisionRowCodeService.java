/*
 * Declares update, lookup by row id and bulk delete for DecisionRow, each throwing
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IDecisionRowCodeService {
    public void update(DecisionRow row) throws BusinessServiceException;

    public DecisionRow getDecisionRowByDecisionRowId(String decisionRowId) throws BusinessServiceException;

    /**
     * Takes an array of rows so one call can remove several.
     */
    public void delete(DecisionRow[] rows) throws BusinessServiceException;
}
