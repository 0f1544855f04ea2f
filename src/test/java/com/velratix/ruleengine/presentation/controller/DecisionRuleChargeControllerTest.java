package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.AgentRatioSwitch;

/** J13 rule charge classes: the agent fee-ratio switches of the seeded AGENT_RATIO_SETUP_RULE rows */
public class DecisionRuleChargeControllerTest {

	static AgentRatioSwitch switches(String departmentCode, String classCode) throws Exception {
		MockHttpServletRequest search = next(signedIn("admin"));
		search.setParameter("businessType", "F1");
		search.setParameter("departmentCode", departmentCode);
		search.setParameter("ruleDefine.businessType", classCode);
		ModelAndView mv = handle("/decisionRuleChargeClassSearch.do", search);
		assertEquals("ruleengine/decisionRuleCharge_search", mv.getViewName());
		return (AgentRatioSwitch) mv.getModel().get("decisionRuleCharge");
	}

	@Test
	public void eachFeeItemIsOpenWhereTheMostSpecificSwitchStringSaysZero() throws Exception {
		MockHttpServletRequest menu = next(signedIn("admin"));
		menu.setParameter("businessType", "F1");
		assertEquals("固定费用规则表", ((java.util.Map) handle("/decisionRuleChargeClassSearchMenu.do", menu).getModel().get("businessTypeMap")).get("F1"));

		AgentRatioSwitch dx = switches("01", "DX");
		assertTrue(dx.isCommission() && dx.isOperation() && dx.isAppendFee() && dx.isPromotionFee() && dx.isFloatCommission());
		assertFalse(dx.isRisk() || dx.isCommissionSec() || dx.isRiskSec() || dx.isRebateFeeScale() || dx.isFloatRisk());
		AgentRatioSwitch department = switches("01", "FX");
		assertTrue(department.isRisk() && department.isRebateFeeScale());
		AgentRatioSwitch none = switches("02", "");
		assertFalse(none.isCommission() || none.isRebateFeeScale());
	}

	@Test
	public void theMenuNeedsABusinessType() throws Exception {
		ModelAndView mv = handle("/decisionRuleChargeClassSearchMenu.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("业务类型不能为空。", mv.getModel().get("errorMsg"));
	}
}
