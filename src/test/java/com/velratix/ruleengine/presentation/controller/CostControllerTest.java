/*
 * Exercises the cost rule screens: a cost rule is added against a rule definition of business type
 * F1, given versions through the decision rule test helpers, set to an effective version, viewed,
 * and deleted. Requests come from a signed-in session via next and are sent with handle.
 * searchCosts and addCost are package-visible so other tests can reuse them. The remaining tests
 * check the refusals for an empty delete and a missing business type.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.addDefine;
import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.addVersion;
import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleVersion;

/** cost (charging) rules and their effective version */
public class CostControllerTest {

	/**
	 * Both business type and rule name are sent; the name is matched as a fragment, so one prefix
	 * finds several rules.
	 */
	static List searchCosts(MockHttpServletRequest session, String businessType, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("businessType", businessType);
		search.setParameter("ruleName", name);
		return (List) handle("/costSearch.do", search).getModel().get("costList");
	}

	/**
	 * Asserts the done view itself, so a failed add stops the calling test here rather than at a
	 * later count.
	 */
	static void addCost(MockHttpServletRequest session, String ruleDefineId, String name) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("businessType", "F1");
		add.setParameter("ruleDefineId", ruleDefineId);
		add.setParameter("ruleName", name);
		add.setParameter("bussinessSource", "DX");
		assertEquals("ruleengine/cost_done", handle("/costAdd.do", add).getViewName());
	}

	@Test
	public void costRulesAreAddedFoundGivenAnEffectiveVersionViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "固定费用定义", "F1");
		MockHttpServletRequest input = next(session);
		input.setParameter("businessType", "F1");
		// The add form lists the rule definitions of the business type given; the definition just
		// added is expected to be the only one for F1.
		assertEquals(1, ((List) handle("/costAddInput.do", input).getModel().get("decisionRuleDefineList")).size());
		addCost(session, define, "固定费用甲");
		addCost(session, define, "固定费用乙");
		List found = searchCosts(session, "F1", "固定费用");
		assertEquals(2, found.size());
		DecisionRule first = (DecisionRule) found.get(0);
		// No department is sent on add, yet the rule comes back with department -1.
		assertEquals("-1", first.getDepartmentCode());
		assertEquals("DX", first.getBussinessSource());

		// Each row is {renewal, carAge, discount, tip}; V1 gets one row and V2 gets two, so rows
		// shown for V2 can be told apart by count.
		addVersion(first.getRuleId(), define, "V1", new String[] { "是", "", "0.1", "" });
		addVersion(first.getRuleId(), define, "V2", new String[] { "是", "", "0.2", "" }, new String[] { "否", "", "0.3", "" });
		MockHttpServletRequest update = next(session);
		update.setParameter("ruleId", first.getRuleId());
		update.setParameter("versionNo", "V2");
		// The update sets V2 as the effective version by rule id and version number alone.
		assertEquals("ruleengine/cost_done", handle("/costUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("ruleId", first.getRuleId());
		ModelAndView mv = handle("/costUpdateInput.do", view);
		assertEquals("ruleengine/cost_update", mv.getViewName());
		assertEquals("V2", ((DecisionRule) mv.getModel().get("decisionRule")).getVersionNo());
		// The edit screen shows the effective version's two rows, and its decisionRuleVersion list
		// is expected to hold a single entry created by admin.
		assertEquals(2, ((List) mv.getModel().get("rowList")).size());
		List versions = (List) mv.getModel().get("decisionRuleVersion");
		assertEquals(1, versions.size());
		assertEquals("admin", ((DecisionRuleVersion) versions.get(0)).getCreatedBy());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first.getRuleId());
		assertNull(handle("/costDelete.do", delete).getModel().get("errorMsg"));
		// Only the first of the two rules is deleted, so the name search still finds one.
		assertEquals(1, searchCosts(session, "F1", "固定费用").size());
	}

	@Test
	public void deletingWithNothingSelectedSaysSo() throws Exception {
		// With no objectId the delete stays on the done view and reports the empty selection in
		// errorMsg.
		ModelAndView mv = handle("/costDelete.do", signedIn("admin"));
		assertEquals("ruleengine/cost_done", mv.getViewName());
		assertEquals("没有选中要删除的对象", mv.getModel().get("errorMsg"));
	}

	@Test
	public void theCostScreensNeedABusinessType() throws Exception {
		// A search without businessType is refused with the common error page.
		ModelAndView mv = handle("/costSearch.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("业务类型不能为空。", mv.getModel().get("errorMsg"));
	}
}
