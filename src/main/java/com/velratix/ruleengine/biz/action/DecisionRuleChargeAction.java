/*
 * Answers agent ratio switch queries. For SEARCH2 and SEARCH_PREMIUMIDS it passes the Map payload
 * to getAgentRatioSwitch on the charge-class service from serviceManager and returns the result;
 * other types return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.biz.service.IDecisionRuleChargeClassService;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class DecisionRuleChargeAction extends AbstractAction {

	/**
	 * 手续费服务类
	 */
	private IDecisionRuleChargeClassService decisionRuleChargeClassServiceImp;

	/**
	 * @return the decisionRuleChargeClassServiceImp
	 */
	public IDecisionRuleChargeClassService getDecisionRuleChargeClassServiceImp() {
		return decisionRuleChargeClassServiceImp;
	}

	/**
	 * @param decisionRuleChargeClassServiceImp
	 *            the decisionRuleChargeClassServiceImp to set
	 */
	public void setDecisionRuleChargeClassServiceImp(
			IDecisionRuleChargeClassService decisionRuleChargeClassServiceImp) {
		this.decisionRuleChargeClassServiceImp = decisionRuleChargeClassServiceImp;
	}

	public Object perform(Object arg) throws BusinessServiceException {
		// 封装传入参数
		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		// 按费率开关查询
		if (StringUtils.equals("SEARCH2", actionDTO
				.getOperationType())) {
			returnObject = 
			serviceManager.getDecisionRuleChargeClassService().getAgentRatioSwitch(
					(Map) actionDTO.getObject());
		}else if (StringUtils.equals("SEARCH_PREMIUMIDS", actionDTO
				.getOperationType())) {
			// The call and payload match SEARCH2 exactly, so both keys give the same result for
			// the same Map.
			returnObject = 
			serviceManager.getDecisionRuleChargeClassService().getAgentRatioSwitch(
					(Map) actionDTO.getObject());
		}
		// Null for any operation type other than the two keys above.
		return returnObject;
	}
}
