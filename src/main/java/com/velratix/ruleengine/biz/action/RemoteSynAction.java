/*
 * Dispatches rule synchronisation requests to synDecisionRuleHttpService by operation type.
 * REMOTE_SYN and REMOTE_1 search with a DecisionRule and return the result. REMOTE_2 and REMOTE_3
 * insert a rule and return null, as does any other type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.Map;

public class RemoteSynAction extends AbstractAction{

	public Object perform(Object request) throws BusinessServiceException {

		ActionDTO action = (ActionDTO) request;
		try {
			if ("REMOTE_SYN".equals(action.getOperationType())) {
				DecisionRule rule = (DecisionRule)action.getObject();
				return (Object) serviceManager.getsynDecisionRuleHttpService().searchDecisionRule(rule);
				
			}else if("REMOTE_1".equals(action.getOperationType())){
				DecisionRule rule = (DecisionRule)action.getObject();
				return (Object) serviceManager.getsynDecisionRuleHttpService().searchRule(rule);
				
			}else if("REMOTE_2".equals(action.getOperationType())){
				// REMOTE_2 expects a Map holding "ruleId" as a String, "completeFlag" as a Boolean
				// and "decisionRule" as a DecisionRule.
				Map map = (Map) action.getObject();
				String ruleId = (String) map.get("ruleId");
				// Unboxing to boolean throws NullPointerException if completeFlag is absent or
				// null.
				boolean completeFlag = (Boolean) map.get("completeFlag");
				DecisionRule rule = (DecisionRule) map.get("decisionRule");
				serviceManager.getsynDecisionRuleHttpService().insertRule(rule, ruleId, completeFlag);
				
			}else if("REMOTE_3".equals(action.getOperationType())){
				DecisionRule rule = (DecisionRule) action.getObject();
				serviceManager.getsynDecisionRuleHttpService().insertRule(rule);
			}

			return null;
		} catch (BusinessServiceException e) {
			// Rewrapping keeps the error code and message and chains the original exception as the
			// cause.
			throw new BusinessServiceException(e.getErrorCode(), e.getMessage(), e);
		}
	}
}
