/*
 * Dispatches a batch-rule relation request by its operation type to the matching call on the
 * batch-rule relation service taken from the inherited locator. SEARCH and VIEW return the service
 * result; INSERT, DELETE and UPDATE return null after the call, as does any unmatched type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class BatchRuleRelationAction extends AbstractAction {

    @Override
    public Object perform(Object request) throws BusinessServiceException {
        ActionDTO dto = (ActionDTO) request;
        // StringUtils.equals is null-safe, so a null operation type matches no branch and perform
        // returns null.
        if (StringUtils.equals("SEARCH", dto.getOperationType())) {
            return this.serviceManager.getBatchRuleRelationService().getBatchRuleRelationList((BatchRule) dto.getObject());
        } else if (StringUtils.equals("INSERT", dto.getOperationType())) {
            // INSERT expects a DecisionRuleBatch rather than a BatchRule, so a wrong payload type
            // fails here with a ClassCastException.
            this.serviceManager.getBatchRuleRelationService().insert((DecisionRuleBatch) dto.getObject());
        } else if (StringUtils.equals("DELETE", dto.getOperationType())) {
            this.serviceManager.getBatchRuleRelationService().delete((BatchRule[]) dto.getObject());
        } else if (StringUtils.equals("UPDATE", dto.getOperationType())) {
            this.serviceManager.getBatchRuleRelationService().update((BatchRule) dto.getObject());
        } else if (StringUtils.equals("VIEW", dto.getOperationType())) {
            return this.serviceManager.getBatchRuleRelationService().getBatchRuleRelationById((String) dto.getObject());
        }
        return null;
    }
}
