/*
 * Checks the fee-ratio switches that the charge class search returns, and checks that the Excel
 * row import refuses a fee whose switch is closed. switches() searches table type F1 for a
 * department and business class and returns the AgentRatioSwitch from the model, and the first
 * test reads its flags. The import test uses the column, definition, rule and upload helpers of
 * DecisionRuleControllerTest. It builds a rule for department 01 and class DX, then imports one
 * row with a nonzero fee and one with zero.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.AgentRatioSwitch;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;

/** rule charge classes: the agent fee-ratio switches of the seeded AGENT_RATIO_SETUP_RULE rows, and the Excel row import checking them */
public class DecisionRuleChargeControllerTest {

	static AgentRatioSwitch switches(String departmentCode, String classCode) throws Exception {
		// Each lookup signs in again as admin instead of taking a session from the caller.
		MockHttpServletRequest search = next(signedIn("admin"));
		search.setParameter("businessType", "F1");
		search.setParameter("departmentCode", departmentCode);
		// The business class goes in the nested parameter ruleDefine.businessType, apart from the
		// F1 table type sent in businessType.
		search.setParameter("ruleDefine.businessType", classCode);
		ModelAndView mv = handle("/decisionRuleChargeClassSearch.do", search);
		assertEquals("ruleengine/decisionRuleCharge_search", mv.getViewName());
		return (AgentRatioSwitch) mv.getModel().get("decisionRuleCharge");
	}

	@Test
	public void eachFeeItemIsOpenWhereTheMostSpecificSwitchStringSaysZero() throws Exception {
		MockHttpServletRequest menu = next(signedIn("admin"));
		menu.setParameter("businessType", "F1");
		// The menu maps the code F1 to its display name in businessTypeMap.
		assertEquals("固定费用规则表", ((java.util.Map) handle("/decisionRuleChargeClassSearchMenu.do", menu).getModel().get("businessTypeMap")).get("F1"));

		// For department 01 and class DX, five fee items come out open and the other five closed.
		AgentRatioSwitch dx = switches("01", "DX");
		assertTrue(dx.isCommission() && dx.isOperation() && dx.isAppendFee() && dx.isPromotionFee() && dx.isFloatCommission());
		assertFalse(dx.isRisk() || dx.isCommissionSec() || dx.isRiskSec() || dx.isRebateFeeScale() || dx.isFloatRisk());
		// Under class FX, department 01 has risk and rebate fee scale open, although both are
		// closed under DX.
		AgentRatioSwitch department = switches("01", "FX");
		assertTrue(department.isRisk() && department.isRebateFeeScale());
		// Department 02 with an empty class has commission and rebate fee scale closed.
		AgentRatioSwitch none = switches("02", "");
		assertFalse(none.isCommission() || none.isRebateFeeScale());
	}

	@Test
	public void theMenuNeedsABusinessType() throws Exception {
		// A menu request with no businessType gets the common error page and its message.
		ModelAndView mv = handle("/decisionRuleChargeClassSearchMenu.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("业务类型不能为空。", mv.getModel().get("errorMsg"));
	}

	/** the rows imported into a rule from Excel may not set a fee whose switch is closed for the rule's department and business class (bussinessSource) */
	@Test
	public void anImportSettingAFeeWhoseSwitchIsClosedIsRefused() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// addColumns returns at once if an earlier test already added the shared columns.
		DecisionRuleControllerTest.addColumns(session);
		// The conclusion column COL180 is named 风险等级比例, which is the name the refusal message
		// below uses for the closed switch.
		MockHttpServletRequest column = next(session);
		column.setParameter("columnDefineId", "COL180");
		column.setParameter("columnName", "风险等级比例");
		column.setParameter("columnEnglishName", "riskRatio");
		column.setParameter("executeType", "columnStringExecutor");
		column.setParameter("exchangeType", "columnDirectReturnExchanger");
		handle("/decisionColumnDefineAdd.do", column);
		MockHttpServletRequest define = next(session);
		define.setParameter("ruleDefineName", "目标成本比例定义");
		define.setParameter("businessType", "T3");
		define.setParameter("executeType", "ONE");
		define.setParameter("factName", "fact");
		define.setParameter("factType", "Map");
		// There is one condition, COL01, so a row needs only the renewal, risk ratio and tip
		// titles.
		define.setParameter("conditionInfo", "COL01");
		define.setParameter("conclusionInfo", "COL180");
		define.setParameter("messageInfo", "COL04");
		handle("/decisionRuleDefineAdd.do", define);
		String defineId = ((DecisionRuleDefine) DecisionRuleControllerTest.searchDefines(session, "目标成本比例定义").get(0)).getRuleDefineId();
		MockHttpServletRequest rule = next(session);
		rule.setParameter("businessType", "T3");
		rule.setParameter("ruleDefineId", defineId);
		rule.setParameter("ruleName", "北京电销目标成本");
		rule.setParameter("departmentCode", "01");
		// Department 01 with bussinessSource DX is the pair whose switches the import checks, the
		// same pair switches("01", "DX") reads.
		rule.setParameter("bussinessSource", "DX");
		handle("/decisionRuleAdd.do", rule);
		String ruleId = ((DecisionRule) DecisionRuleControllerTest.searchRules(session, "T3", "北京电销目标成本").get(0)).getRuleId();

		String[] titles = { "是否续保", "风险等级比例", "提示" };
		ModelAndView mv = handle("/importDecisionRow.do", DecisionRuleControllerTest.upload(session, ruleId, defineId, titles, new String[] { "是", "0.1", "续保" }));
		// The nonzero 0.1 in the risk ratio column is refused, and the message asks for it to be
		// set to 0.
		assertEquals("规则导入失败。风险等级比例开关关闭了，请把风险等级比例设置为0", mv.getModel().get("errorMsg"));
		// The same row with 0 in that column imports.
		mv = handle("/importDecisionRow.do", DecisionRuleControllerTest.upload(session, ruleId, defineId, titles, new String[] { "是", "0", "续保" }));
		assertEquals("ruleengine/decisionRow_done", mv.getViewName());
	}
}
