/*
 * Manages effective rule versions through the rule-version service by operation type. INSERT and
 * VERSION_SAVE take a DecisionRuleVersion, while VIEW and DELETE take a String key. Only VIEW
 * yields a result, the version list; every other type returns null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @ClassName: DecisionRuleVersionAction
 * @Description: 策略生效版本
 */
public class DecisionRuleVersionAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		// 插入生效版本信息
		if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleVersionService().insert(
					(DecisionRuleVersion) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			// 查询生效版本信息列表
			List<DecisionRuleVersion> decisionRuleVersionList = serviceManager
					.getDecisionRuleVersionService().getDecisionRuleVersionList(
							(String) actionDTO.getObject());
			// VIEW returns a list for the String given, not one record, and DELETE also takes a
			// String, unlike the array-based DELETE of the other actions.
			returnObject = decisionRuleVersionList;
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// 删除生效版本
			serviceManager.getDecisionRuleVersionService().delete(
					(String) actionDTO.getObject());
		} else if (StringUtils.equals(
				"VERSION_SAVE",
				actionDTO.getOperationType())) {
			// 批量修改生效版本
			serviceManager.getDecisionRuleVersionService().saveVersion(
					(DecisionRuleVersion) actionDTO.getObject());
		}
		// Stays null unless the VIEW branch ran.
		return returnObject;
	}

}
