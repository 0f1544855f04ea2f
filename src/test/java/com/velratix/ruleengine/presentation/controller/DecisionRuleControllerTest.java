package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleFact;

/** J7 decision rule definitions, J8 decision rules, J9 a rule's table and versions, J10 rows, J11 the Excel row import */
public class DecisionRuleControllerTest {

	/** the columns the rules below use: two conditions, a conclusion and a message (ids as the row tables name them) */
	private static boolean columnsAdded;

	static void addColumns(MockHttpServletRequest session) throws Exception {
		if (columnsAdded) {
			return;
		}
		columnsAdded = true;
		String[][] columns = { { "COL01", "渠道", "channel", "columnStringExchanger" }, { "COL02", "车龄", "carAge", "columnStringExchanger" },
				{ "COL03", "折扣", "discount", "columnStringExchanger" }, { "COL04", "提示", "tip", "columnMessageExchanger" } };
		for (int i = 0; i < columns.length; i++) {
			MockHttpServletRequest add = next(session);
			add.setParameter("columnDefineId", columns[i][0]);
			add.setParameter("columnName", columns[i][1]);
			add.setParameter("columnEnglishName", columns[i][2]);
			add.setParameter("executeType", "columnStringExecutor");
			add.setParameter("exchangeType", columns[i][3]);
			handle("/decisionColumnDefineAdd.do", add);
		}
	}

	/** a definition with COL01, COL02 as conditions, COL03 as conclusion, COL04 as message; returns its id */
	static String addDefine(MockHttpServletRequest session, String name, String businessType) throws Exception {
		addColumns(session);
		MockHttpServletRequest add = next(session);
		add.setParameter("ruleDefineName", name);
		add.setParameter("businessType", businessType);
		add.setParameter("executeType", "ONE");
		add.setParameter("factType1", "Map");
		add.addParameter("factName", "fact");
		add.addParameter("factType", "Map");
		add.addParameter("conditionInfo", new String[] { "COL01", "COL02" });
		add.addParameter("conclusionInfo", "COL03");
		add.setParameter("messageInfo", "COL04");
		assertEquals("ruleengine/decisionRuleDefine_done", handle("/decisionRuleDefineAdd.do", add).getViewName());
		List found = searchDefines(session, name);
		return ((DecisionRuleDefine) found.get(found.size() - 1)).getRuleDefineId();
	}

	static List searchDefines(MockHttpServletRequest session, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("ruleDefineName", name);
		return (List) handle("/decisionRuleDefineSearch.do", search).getModel().get("decisionRuleDefineList");
	}

	@Test
	public void ruleDefinitionsAreAddedFoundEditedViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String first = addDefine(session, "交强险折扣定义", "D1");
		addDefine(session, "交强险禁保定义", "R1");
		assertEquals(2, searchDefines(session, "交强险").size());

		MockHttpServletRequest input = next(session);
		input.setParameter("ruleDefineId", first);
		ModelAndView mv = handle("/decisionRuleDefineUpdateInput.do", input);
		assertEquals(2, ((List) mv.getModel().get("conditions")).size());
		assertEquals("COL04", ((DecisionColumnDefine) mv.getModel().get("message")).getColumnDefineId());

		MockHttpServletRequest update = next(session);
		update.setParameter("ruleDefineId", first);
		update.setParameter("ruleDefineName", "交强险折扣定义二");
		update.setParameter("businessType", "D1");
		update.setParameter("executeType", "ALL");
		update.addParameter("factName", "policy");
		update.addParameter("factType", "Map");
		update.addParameter("conditionInfo", "COL02");
		update.addParameter("conclusionInfo", "COL03");
		update.setParameter("messageInfo", "COL04");
		assertEquals("ruleengine/decisionRuleDefine_done", handle("/decisionRuleDefineUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("ruleDefineId", first);
		mv = handle("/decisionRuleDefineView.do", view);
		DecisionRuleDefine viewed = (DecisionRuleDefine) mv.getModel().get("decisionRuleDefine");
		assertEquals("交强险折扣定义二", viewed.getRuleDefineName());
		assertEquals("ALL", viewed.getExecuteType());
		assertEquals(1, viewed.getRuleFacts().size());
		assertEquals("policy", ((DecisionRuleFact) viewed.getRuleFacts().get(0)).getFactName());
		assertEquals(1, ((List) mv.getModel().get("conditions")).size());
		assertEquals("COL03", ((DecisionColumnDefine) mv.getModel().get("conclusion")).getColumnDefineId());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first);
		assertNull(handle("/decisionRuleDefineDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, searchDefines(session, "交强险").size());
	}

	@Test
	public void invalidatingWithNothingSelectedSaysSo() throws Exception {
		ModelAndView mv = handle("/decisionRuleDefineDelete.do", signedIn("admin"));
		assertEquals("ruleengine/decisionRuleDefine_done", mv.getViewName());
		assertEquals("没有选中要失效的对象", mv.getModel().get("errorMsg"));
	}
}
