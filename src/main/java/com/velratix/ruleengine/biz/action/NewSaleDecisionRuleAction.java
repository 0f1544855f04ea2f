/*
 * Dispatches new-sale decision rule requests to the decision rule service by ActionDTO operation
 * type. The reads SEARCH, VIEW, VIEW2, VIEW_DETAIL and VIEW3 return the service's result. The
 * writes INSERT, DELETE, UPDATE and UPDATE_BATCH return null, and so do unmatched types.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class NewSaleDecisionRuleAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		Object result = null;
		if(StringUtils.equals("SEARCH", action.getOperationType())){//查询
			return serviceManager.getDecisionRuleService().getNewSaleDecisionRuleList((DecisionRule) action.getObject());
		}else if(StringUtils.equals("INSERT", action.getOperationType())){//新建
			serviceManager.getDecisionRuleService().insert((DecisionRule) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){//删除
			// DELETE expects an array of DecisionRule rather than a single rule.
			serviceManager.getDecisionRuleService().delete((DecisionRule[]) action.getObject());
		}else if(StringUtils.equals("UPDATE", action.getOperationType())){//修改
			serviceManager.getDecisionRuleService().update((DecisionRule) action.getObject());
		}else if(StringUtils.equals("VIEW", action.getOperationType())){
			// VIEW and VIEW2 both take a rule ID string but call different service methods; VIEW2
			// passes null as the second argument of getRule.
			return (Object) serviceManager.getDecisionRuleService().getDecisionRuleById((String) action.getObject());
		}else if(StringUtils.equals("VIEW2", action.getOperationType())){
			return (Object) serviceManager.getDecisionRuleService().getRule((String) action.getObject(),null);
		}else if(StringUtils.equals("UPDATE_BATCH", action.getOperationType())){
			// UPDATE_BATCH calls updateRelation with a single DecisionRule, not a list.
			serviceManager.getDecisionRuleService().updateRelation((DecisionRule) action.getObject());
		}else if(StringUtils.equals("VIEW_DETAIL", action.getOperationType())){
			// VIEW_DETAIL uses the getRule overload that takes a DecisionRule instead of an ID
			// string.
			return (Object) serviceManager.getDecisionRuleService().getRule((DecisionRule) action.getObject());
		}
		else if(StringUtils.equals("VIEW3", action.getOperationType())){
			// VIEW3 asks the decision rule service for tables by rule ID, whereas SEARCH2 in
			// DecisionTableAction asks the decision table service.
			return (Object) serviceManager.getDecisionRuleService().getDecisionTableByRuleId((String) action.getObject());
		}
		return result;
	}
}
