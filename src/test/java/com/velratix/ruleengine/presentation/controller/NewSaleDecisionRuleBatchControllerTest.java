/*
 * Exercises new-sale decision rule batches through their screens: adding a batch creates one rule
 * per department under its business type's definition, and batches are searched, viewed, updated,
 * deleted, made effective together and fed rules from one uploaded workbook. addBatch, search,
 * view and send are static helpers also called from NewSaleCalibControllerTest. send posts
 * objectId values, expects the batch done view and returns any errorMsg, so null means success.
 * Each test signs in and adds a definition with addDefine before adding batches of that business
 * type; a batch needs an imported version before it can be made effective, and a rule used by a
 * calibration set blocks deleting its batch.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.addDefine;
import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.searchRules;
import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.biz.service.ICalibRuleService;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.dto.ActionDTO;

/** new-sale rule batches, several made effective at once, their rules imported from one Excel file */
public class NewSaleDecisionRuleBatchControllerTest {

	/** a new-sale batch of the business type and line with one rule per (city) department given; returns its id */
	static String addBatch(MockHttpServletRequest session, String name, String businessType, String lineType, String... departments) throws Exception {
		// The departments go as one multi-valued departmentCode; with none the batch gets no
		// rules, as the empty batch of the import test shows.
		MockHttpServletRequest add = next(session);
		add.setParameter("batchName", name);
		add.setParameter("businessType", businessType);
		add.setParameter("bussinessLineType", lineType);
		add.setParameter("departmentCode", departments);
		assertEquals("ruleengine/newSaleDecisionRuleBatch_done", handle("/newSaleDecisionRuleBatchAdd.do", add).getViewName());
		// A null line searches every line; the id returned is that of the last batch the name
		// search lists.
		List found = search(session, businessType, name, null);
		return ((DecisionRuleBatch) found.get(found.size() - 1)).getBatchId();
	}

	static List search(MockHttpServletRequest session, String businessType, String name, String lineType) throws Exception {
		MockHttpServletRequest search = next(session);
		// The business type is sent under both businessTypes and businessType.
		search.setParameter("businessTypes", businessType);
		search.setParameter("businessType", businessType);
		search.setParameter("batchName", name);
		search.setParameter("bussinessLineType", lineType == null ? "" : lineType);
		return (List) handle("/newSaleDecisionRuleBatchSearch.do", search).getModel().get("decisionRuleBatchList");
	}

	static DecisionRuleBatch view(MockHttpServletRequest session, String batchId) throws Exception {
		MockHttpServletRequest view = next(session);
		view.setParameter("batchId", batchId);
		return (DecisionRuleBatch) handle("/newSaleDecisionRuleBatchView.do", view).getModel().get("decisionRuleBatch");
	}

	/**
	 * Several ids can go as objectId in one call; a refusal still lands on the done view, so
	 * errors come back only through errorMsg.
	 */
	static String send(MockHttpServletRequest session, String url, String... batchIds) throws Exception {
		MockHttpServletRequest request = next(session);
		request.setParameter("objectId", batchIds);
		ModelAndView mv = handle(url, request);
		assertEquals("ruleengine/newSaleDecisionRuleBatch_done", mv.getViewName());
		return (String) mv.getModel().get("errorMsg");
	}

	@Test
	public void batchesAreAddedFoundEditedViewedAndDeletedUnlessACalibrationUsesTheirRules() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "网销主体礼品定义", "W1");
		MockHttpServletRequest input = next(session);
		input.setParameter("businessTypes", "W1");
		// The add-input screen lists definitions of the business types given; the one just added
		// is expected first.
		assertEquals(define, ((DecisionRuleDefine) ((List) handle("/newSaleDecisionRuleBatchAddInput.do", input).getModel().get("decisionRuleDefineList")).get(0)).getRuleDefineId());
		String first = addBatch(session, "网销主体甲", "W1", "1", "0101");
		String second = addBatch(session, "网销主体乙", "W1", "2", "0101");
		assertEquals(2, search(session, "W1", "网销主体", null).size());
		assertEquals(second, ((DecisionRuleBatch) search(session, "W1", "网销主体", "2").get(0)).getBatchId());
		// The plain decision-rule batch search does not see new-sale batches.
		assertEquals("decision rule batches are not new-sale ones", 0, DecisionRuleBatchControllerTest.searchBatches(session, "W1", "网销主体").size());
		DecisionRuleBatch viewed = view(session, first);
		DecisionRule rule = (DecisionRule) viewed.getDecisionRules().get(0);
		assertEquals("网销主体甲-朝阳-主体礼品规则", rule.getRuleName());
		assertEquals(define, rule.getRuleDefineId());

		MockHttpServletRequest update = next(session);
		update.setParameter("batchId", first);
		update.setParameter("batchName", "网销主体丙");
		update.setParameter("businessType", "W1");
		update.setParameter("bussinessLineType", "3");
		update.setParameter("departmentCode", "0101");
		assertEquals("ruleengine/newSaleDecisionRuleBatch_done", handle("/newSaleDecisionRuleBatchUpdate.do", update).getViewName());
		viewed = view(session, first);
		assertEquals("网销主体丙", viewed.getBatchName());
		assertEquals("3", viewed.getBussinessLineType());
		assertEquals("网销主体丙-朝阳-主体礼品规则", ((DecisionRule) viewed.getDecisionRules().get(0)).getRuleName());
		assertEquals("the rule replaced is invalidated", 0, searchRules(session, "W1", "网销主体甲").size());

		// A CalibRule from calib C9101 to the second batch's rule, inserted through the service
		// bean, marks that batch as in use.
		CalibRule use = new CalibRule();
		use.setCalibId("C9101");
		use.setRuleId(((DecisionRule) view(session, second).getDecisionRules().get(0)).getRuleId());
		use.setBusinessType("W1");
		((ICalibRuleService) getWeb().getBean("calibRuleServiceTransaction")).insert(use);
		// The batch in use is refused with its id in the message, while the unused first batch
		// deletes with no error.
		assertEquals("批次号：" + second + "有关联规则实例，请先删除所有实例后再删除批次信息！", send(session, "/newSaleDecisionRuleBatchDelete.do", second));
		assertNull(send(session, "/newSaleDecisionRuleBatchDelete.do", first));
		assertEquals(1, search(session, "W1", "网销主体", null).size());
		// Deleting a batch also takes its renamed rule out of the rule search.
		assertEquals("the batch's rules are invalidated with it", 0, searchRules(session, "W1", "网销主体丙").size());
	}

	@Test
	public void theBatchesOfADepartmentAndLineAreAnsweredAsJsonpAndTheirRulesListed() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addDefine(session, "网销加送礼品定义", "W2");
		addBatch(session, "网销加送甲", "W2", "1", "0101");
		addBatch(session, "网销加送乙", "W2", "2", "0101");
		// Type 911 covering W1 to W4 is what makes the JSONP batch lookup answer for W2.
		MockHttpServletRequest type = next(session);
		type.setParameter("calibType", "911");
		type.setParameter("calibName", "网销礼品口径");
		type.setParameter("calibBusinessType", "W1,W2,W3,W4");
		type.setParameter("validFlag", "1");
		handle("/calibDimensionalityAdd.do", type);

		MockHttpServletRequest jsonp = next(session);
		jsonp.setParameter("calibType", "911");
		jsonp.setParameter("bussinessTypes", "W2");
		jsonp.setParameter("departmentCodes", "0101");
		jsonp.setParameter("businessRuleLineType", "2");
		jsonp.setParameter("jsoncallback", "cb");
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertNull(handle("/newSaleGetDecisionRuleBatch.do", jsonp, response));
		String answer = response.getContentAsString();
		assertTrue(answer, answer.startsWith("cb({\"deliverRule\":[{") && answer.contains("网销加送乙") && !answer.contains("网销加送甲"));

		DecisionRule options = new DecisionRule();
		options.setBusinessType("W2");
		options.setDepartmentCode("0101");
		options.setBussinessLineType("1");
		ActionDTO dto = new ActionDTO();
		dto.setOperationType("SEARCH");
		dto.setObject(options);
		List rules = (List) ((IDispatchService) getWeb().getBean("dispatchService")).dispatchRequest(dto, "newSaleDecisionRuleAction");
		assertEquals(1, rules.size());
		assertEquals("网销加送甲-朝阳-加送礼品规则", ((DecisionRule) rules.get(0)).getRuleName());
	}

	@Test
	public void batchesGetTheirRulesFromOneWorkbookAndAreMadeEffectiveTogether() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addDefine(session, "网销优先礼品定义", "W3");
		String first = addBatch(session, "网销优先甲", "W3", "1", "0101");
		String second = addBatch(session, "网销优先乙", "W3", "2", "0101");
		// No departments means no rules; this batch is what makes the import below refuse.
		String empty = addBatch(session, "网销优先丙", "W3", "1");
		// A batch with no uploaded version cannot be made effective, and the message names its id.
		assertEquals("批次号[" + first + "]没有任何版本，请先上传", send(session, "/newSaleDecisionRuleBatchEffect.do", first));

		// The chosen ids travel comma-joined in one batchIds parameter; the operate screen lists
		// both and the import menu passes the string through unchanged.
		MockHttpServletRequest chosen = next(session);
		chosen.setParameter("batchIds", first + "," + second);
		assertEquals(2, ((List) handle("/newSaleDRBatchOperateBatchInput.do", chosen).getModel().get("decisionRuleBatchs")).size());
		assertEquals(first + "," + second, handle("/newSaleImportRulesMenu.do", chosen).getModel().get("batchIds"));
		String[] titles = { "是否续保", "车龄", "折扣", "提示" };
		MockMultipartHttpServletRequest upload = upload(session, "gifts.xls", titles, new String[] { "是", "[0,3)", "0.8", "续保" });
		// When any listed batch has no rule the import is refused naming that batch.
		upload.setParameter("batchIds", first + "," + empty);
		assertEquals("批次(" + empty + ")没有实例，请先增加规则实例。", handle("/newSaleImportRules.do", upload).getModel().get("errorMsg"));
		upload.setParameter("batchIds", first + "," + second);
		assertEquals("ruleengine/newSaleDecisionRuleBatch_done", handle("/newSaleImportRules.do", upload).getViewName());

		MockHttpServletRequest operate = next(session);
		operate.setParameter("batchId", second);
		// The import gives the second batch's rule one table whose version number starts with Ver
		// and ends with the batch id.
		List tables = ((DecisionRule) handle("/newSaleDRBatchOperateInput.do", operate).getModel().get("decisionRule")).getTables();
		assertEquals(1, tables.size());
		String versionNo = ((DecisionTable) tables.get(0)).getVersionNo();
		assertTrue(versionNo, versionNo.startsWith("Ver") && versionNo.endsWith(second));

		// Both batches are made effective in one call; afterwards the batch carries the imported
		// version and its one row shows in rowList.
		assertNull(send(session, "/newSaleDecisionRuleBatchEffect.do", first, second));
		ModelAndView mv = handle("/newSaleDRBatchOperateInput.do", operate);
		assertEquals(versionNo, ((DecisionRuleBatch) mv.getModel().get("decisionRuleBatch")).getVersionNo());
		assertEquals(1, ((List) mv.getModel().get("rowList")).size());
		DecisionRuleBatch other = view(session, first);
		assertTrue(other.getVersionNo().endsWith(first));
		// Making a batch effective also sets its rule's version to the batch's version.
		assertEquals(other.getVersionNo(), ((DecisionRule) other.getDecisionRules().get(0)).getVersionNo());

		Thread.sleep(1000); // a version is stamped to the second
		// A second import a second later gets a distinct version, and making it effective moves
		// both the batch and its rule to that newest version.
		upload = upload(session, "gifts2.xls", titles, new String[] { "否", "", "1", "" });
		upload.setParameter("batchIds", second);
		assertEquals("ruleengine/newSaleDecisionRuleBatch_done", handle("/newSaleImportRules.do", upload).getViewName());
		assertNull(send(session, "/newSaleDecisionRuleBatchEffect.do", second));
		DecisionRuleBatch again = view(session, second);
		assertFalse("the newest import is made effective", versionNo.equals(again.getVersionNo()));
		assertTrue(again.getVersionNo().endsWith(second));
		assertEquals(again.getVersionNo(), ((DecisionRule) again.getDecisionRules().get(0)).getVersionNo());
	}
}
