/*
 * Turns a department's agent-ratio setup string into an AgentRatioSwitch. Inputs are read from a
 * map, the string is fetched from departmentSupport, and each character position decides one fee
 * item, where '0' means open. For the first seven positions, the matching plain flag and float
 * flag are set to the same value.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.product.biz.service.IDepartmentDefineService;
import com.velratix.product.web.support.DepartmentSupport;
import com.velratix.ruleengine.biz.service.IDecisionRuleChargeClassService;
import com.velratix.ruleengine.domain.AgentRatioSwitch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DecisionRuleChargeClassServiceImp implements
		IDecisionRuleChargeClassService {

	private IDepartmentDefineService departmentDefineService;

	private DepartmentSupport departmentSupport;

	/**
	 * Marks a switch position as open; any other character counts as closed.
	 */
	private static final char OPEN = '0';//打开为0

	/**
	 * @param departmentSupport
	 *            the departmentSupport to set
	 */
	public void setDepartmentSupport(DepartmentSupport departmentSupport) {
		this.departmentSupport = departmentSupport;
	}

	/**
	 * @return departmentDefineService
	 */
	public IDepartmentDefineService getDepartmentDefineService() {
		return departmentDefineService;
	}

	/**
	 * @param departmentDefineService
	 *            要设置的 departmentDefineService
	 */
	public void setDepartmentDefineService(
			IDepartmentDefineService departmentDefineService) {
		this.departmentDefineService = departmentDefineService;
	}

	protected final Log logger = LogFactory.getLog(getClass());

	/**
	 * Description:查询代理费率开关，开关串每一位为0表示打开
	 * 
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleChargeClassService#getAgentRatioSwitch
	 * @param map
	 *            map中取departmentCode、planCode、realBusinessType、realBusinessClassCode
	 * @return 各费用项的开关
	 * @throws BusinessServiceException
	 */
	public AgentRatioSwitch getAgentRatioSwitch(Map map)
			throws BusinessServiceException {
		// The map must hold these four entries as Strings, or the casts throw ClassCastException.
		String departmentCode = (String) map.get("departmentCode");
		String planCode = (String) map.get("planCode");
		String realBusinessType = (String) map.get("realBusinessType");
		String realBusinessClassCode = (String) map
				.get("realBusinessClassCode");

		// The third rule argument is always passed as null here.
		String switchStr = departmentSupport.getAgentRatioSetupRule(
				departmentCode, planCode, null, realBusinessType,
				realBusinessClassCode);
		// A null result becomes the empty string, so toCharArray cannot fail; an empty switch sets
		// no flags and returns the object with its default values.
		switchStr = StringUtils.defaultIfEmpty(switchStr, "");
		char[] switchUnits = switchStr.toCharArray();
		AgentRatioSwitch ars = new AgentRatioSwitch();

		// 第一位佣金
		if (switchUnits.length >= 1) {
			ars.setCommission(switchUnits[0] == OPEN);
			ars.setFloatCommission(switchUnits[0] == OPEN);
		}
		// 第二位风险
		if (switchUnits.length >= 2) {
			ars.setRisk(switchUnits[1] == OPEN);
			ars.setFloatRisk(switchUnits[1] == OPEN);
		}

		// 第三位经营
		if (switchUnits.length >= 3) {
			ars.setOperation(switchUnits[2] == OPEN);
			ars.setFloatOperation(switchUnits[2] == OPEN);
		}
		// 第四位第二佣金
		if (switchUnits.length >= 4) {
			ars.setCommissionSec(switchUnits[3] == OPEN);
			ars.setFloatCommissionSec(switchUnits[3] == OPEN);
		}
		// 第五位附加费
		if (switchUnits.length >= 5) {
			ars.setAppendFee(switchUnits[4] == OPEN);
			ars.setFloatAppend(switchUnits[4] == OPEN);
		}
		// 第六位第二风险
		if (switchUnits.length >= 6) {
			ars.setRiskSec(switchUnits[5] == OPEN);
			ars.setFloatRiskSec(switchUnits[5] == OPEN);
		}
		// 第七位促销费
		if (switchUnits.length >= 7) {
			ars.setPromotionFee(switchUnits[6] == OPEN);
			ars.setFloatPromotionFee(switchUnits[6] == OPEN);
		}
		//第八位返利费用比例
		if (switchUnits.length >= 8) {
			// The eighth position sets only the rebate-scale flag and has no float partner.
			ars.setRebateFeeScale(switchUnits[7] == OPEN);
		}
		return ars;
	}
}
