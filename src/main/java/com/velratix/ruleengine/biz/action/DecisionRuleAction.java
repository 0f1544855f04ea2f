/*
 * Dispatches decision-rule operations from an ActionDTO by operation type, mostly to the rule
 * service and, for SEARCH_BY_BATCH, to the rule-batch service. The plain CRUD keys mirror the
 * other actions. The VIEW variants each fetch a DecisionRule through a different service method
 * with a different payload: a String id, a Map of parameters or a DecisionRule. Reads store their
 * result in returnObject, and writes leave it null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 类DecisionRuleAction.java的实现描述：规则Action
 */
public class DecisionRuleAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {

		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		if (StringUtils.equals("SEARCH",
				actionDTO.getOperationType())) {
			List<DecisionRule> decisionRuleList = serviceManager
					.getDecisionRuleService().getDecisionRuleList(
							(DecisionRule) actionDTO.getObject());
			returnObject = decisionRuleList;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleService().insert(
					(DecisionRule) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleService().delete(
					(DecisionRule[]) actionDTO.getObject());
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleService().update(
					(DecisionRule) actionDTO.getObject());
		}else if (StringUtils.equals("UPDATE_NAME",
				actionDTO.getOperationType())) {
			// UPDATE_NAME goes through updateName, a separate service call from the general
			// UPDATE.
			serviceManager.getDecisionRuleService().updateName(
					(DecisionRule) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			// 查询
			DecisionRule decisionRule = serviceManager
					.getDecisionRuleService().getDecisionRuleById(
							(String) actionDTO.getObject());
			returnObject = decisionRule;
		} 
		else if (StringUtils.equals("VIEW2",
				actionDTO.getOperationType())) {
		 
			// VIEW2 passes the id with null as the second argument to getRule, while VIEW_DETAIL
			// uses the one-argument getRule with a DecisionRule.
			DecisionRule collection = serviceManager
					.getDecisionRuleService().getRule(
							(String) actionDTO.getObject(),null);
			returnObject = collection;
		} else if (StringUtils.equals("VIEW3",
				actionDTO.getOperationType())) { 
			// VIEW3 expects a Map whose ruleId entry is a String, and the whole map is also passed
			// on; for example, a map with ruleId "R1" leads to getRuleInfo("R1", null, map).
			Map param = (Map)actionDTO.getObject();
			DecisionRule list = serviceManager
					.getDecisionRuleService().getRuleInfo((String)param.get("ruleId"),null,param);
			returnObject = list;
		} else if (StringUtils.equals("VIEW4",
				actionDTO.getOperationType())) { 
						
					// VIEW4 takes a String id and calls getBusinessRule with a null second
					// argument.
					DecisionRule list = serviceManager
							.getDecisionRuleService().getBusinessRule((String)actionDTO.getObject(),null);
					returnObject = list;
			    } 
		
		else if (StringUtils.equals("UPDATE_BATCH",
				actionDTO.getOperationType())) {
			// 修改
			serviceManager.getDecisionRuleService().updateRelation(
					(DecisionRule) actionDTO.getObject());
		}else if (StringUtils.equals("VIEW_DETAIL",
				actionDTO.getOperationType())) {
			// 查询详细信息
			DecisionRule drc=(DecisionRule) actionDTO.getObject();
			returnObject = serviceManager.getDecisionRuleService().getRule(drc);
		}
		else if (StringUtils.equals("SEARCH_BY_BATCH", actionDTO.getOperationType())){
			// Rules for a batch come from the batch service and take a DecisionRuleBatch payload.
			List<DecisionRule> rules = serviceManager.getDecisionRuleBatchService().getDecisionRuleByBatch((DecisionRuleBatch)actionDTO.getObject());
			returnObject = rules;
		}else if (StringUtils.equals("BUSINESSTYPE_SEARCH",
				actionDTO.getOperationType())) {  
			// BUSINESSTYPE_SEARCH returns whatever getBusinessType gives for the String payload,
			// typed only as Object.
			Object obj = serviceManager
					.getDecisionRuleService().getBusinessType((String)actionDTO.getObject());
			returnObject = obj;
	    }
		return returnObject;
	}

}
