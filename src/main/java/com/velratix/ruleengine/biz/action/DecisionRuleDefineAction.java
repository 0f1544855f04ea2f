/*
 * Routes rule-definition operations to the rule-define service by operation type. Besides list,
 * single-record and write operations, it offers MAXID, which returns the String from
 * selectRuleDefineId, and VIEW2, which makes the same getDecisionRuleDefineById call as VIEW.
 * Results go through returnObject, which stays null for writes and unmatched types.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 类DecisionRuleDefineAction.java的实现描述：规则定义Action
 */
public class DecisionRuleDefineAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		if (StringUtils.equals("SEARCH",
				actionDTO.getOperationType())) {
			List<DecisionRuleDefine> decisionRuleDefineList = serviceManager
					.getDecisionRuleDefineService().getDecisionRuleDefineList(
							(DecisionRuleDefine) actionDTO.getObject());
			returnObject = decisionRuleDefineList;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleDefineService().insert(
					(DecisionRuleDefine) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// The DELETE payload is a DecisionRuleDefine array, not a single definition.
			serviceManager.getDecisionRuleDefineService().delete(
					(DecisionRuleDefine[]) actionDTO.getObject());
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleDefineService().update(
					(DecisionRuleDefine) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			// 查询
			DecisionRuleDefine decisionRuleDefine = serviceManager
					.getDecisionRuleDefineService().getDecisionRuleDefineById(
							(String) actionDTO.getObject());
			returnObject = decisionRuleDefine;
		} else if (StringUtils.equals("MAXID",
				actionDTO.getOperationType())) {
			// 插入表单时查询id
			String maxIdStr = serviceManager.getDecisionRuleDefineService()
					.selectRuleDefineId();
			// MAXID ignores the DTO payload, and the value comes only from the service.
			returnObject = maxIdStr;
		} else if (StringUtils.equals("VIEW2",
				actionDTO.getOperationType())) {
			// 查詢详细信息
			DecisionRuleDefine decisionRuleDefine = serviceManager
					.getDecisionRuleDefineService().getDecisionRuleDefineById(
							(String) actionDTO.getObject());
			// VIEW2 returns exactly what VIEW does for the same id String.
			returnObject = decisionRuleDefine;
		}
		// Null for INSERT, DELETE, UPDATE and any type not listed above.
		return returnObject;
	}

}
