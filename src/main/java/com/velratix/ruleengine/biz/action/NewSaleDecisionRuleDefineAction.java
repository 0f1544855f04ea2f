/*
 * Routes decision rule definition requests to the definition service by operation type. SEARCH,
 * VIEW, VIEW2 and MAXID return service results. INSERT, DELETE, UPDATE and unmatched types return
 * null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class NewSaleDecisionRuleDefineAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		Object result = null;
		if(StringUtils.equals("SEARCH", action.getOperationType())){
			DecisionRuleDefine decisionRuleDefine = (DecisionRuleDefine) action.getObject();
			return (Object) serviceManager.getDecisionRuleDefineService().getDecisionRuleDefineList(decisionRuleDefine);
		}else if(StringUtils.equals("INSERT", action.getOperationType())){
			serviceManager.getDecisionRuleDefineService().insert((DecisionRuleDefine) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){
			// DELETE expects a DecisionRuleDefine array.
			serviceManager.getDecisionRuleDefineService().delete((DecisionRuleDefine[]) action.getObject());
		}else if(StringUtils.equals("UPDATE", action.getOperationType())){
			serviceManager.getDecisionRuleDefineService().update((DecisionRuleDefine) action.getObject());
		}else if(StringUtils.equals("VIEW", action.getOperationType())){
			return (Object) serviceManager.getDecisionRuleDefineService().getDecisionRuleDefineById((String) action.getObject());
		}else if(StringUtils.equals("MAXID", action.getOperationType())){
			// MAXID ignores the payload entirely and returns whatever selectRuleDefineId yields.
			return (Object) serviceManager.getDecisionRuleDefineService().selectRuleDefineId();
		}else if(StringUtils.equals("VIEW2", action.getOperationType())){
			// VIEW2 makes the same call as VIEW with the same String payload, so both keys give
			// identical results.
			return (Object) serviceManager.getDecisionRuleDefineService().getDecisionRuleDefineById((String)action.getObject());
		}
		return result;
	}
}
