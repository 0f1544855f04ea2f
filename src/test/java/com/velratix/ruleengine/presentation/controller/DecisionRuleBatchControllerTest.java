/*
 * Drives the decision-rule batch screens through handle(), with every request drawn from one
 * signed-in session, and borrows addDefine, searchRules and upload from
 * DecisionRuleControllerTest. The static helpers are chained in order. addBatch posts the form,
 * then finds the new batch by searching its business type and name. view and delete take the id
 * that addBatch returns. The first test takes a batch through add, update and delete, and the
 * delete is refused until an update with no departments clears its rules. The second test adds
 * rules per department, imports one Excel sheet for the whole batch and makes that version
 * effective for every rule.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.addDefine;
import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.searchRules;
import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.upload;
import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;

/** decision rule batches, a batch version made effective, a batch's rules imported from Excel */
public class DecisionRuleBatchControllerTest {

	/** a batch of the business type with one rule per department given; returns its id */
	static String addBatch(MockHttpServletRequest session, String name, String businessType, String... departments) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("batchName", name);
		add.setParameter("businessType", businessType);
		// selectOptions carries the department codes, and each code gives the batch one rule. When
		// no department is passed, the array is empty and the batch starts with no rules, which
		// the second test relies on.
		add.setParameter("selectOptions", departments);
		assertEquals("ruleengine/decisionRuleBatch_done", handle("/decisionRuleBatchAdd.do", add).getViewName());
		List found = searchBatches(session, businessType, name);
		// The search matches part of the name: the first test searches by the shared suffix 批次 and
		// gets both batches back. So the id of the last entry is returned as the batch just added.
		return ((DecisionRuleBatch) found.get(found.size() - 1)).getBatchId();
	}

	static List searchBatches(MockHttpServletRequest session, String businessType, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("businessTypes", businessType);
		search.setParameter("businessType", businessType);
		search.setParameter("batchName", name);
		// The batches come from the model entry decisionRuleBatchList. businessTypes and
		// businessType are both set to the same code.
		return (List) handle("/decisionRuleBatchSearch.do", search).getModel().get("decisionRuleBatchList");
	}

	static DecisionRuleBatch view(MockHttpServletRequest session, String batchId) throws Exception {
		MockHttpServletRequest view = next(session);
		view.setParameter("batchId", batchId);
		return (DecisionRuleBatch) handle("/decisionRuleBatchView.do", view).getModel().get("decisionRuleBatch");
	}

	static String delete(MockHttpServletRequest session, String batchId) throws Exception {
		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", batchId);
		// The result is null when the delete went through. When the batch still holds rules, it is
		// the refusal text.
		return (String) handle("/decisionRuleBatchDelete.do", delete).getModel().get("errorMsg");
	}

	@Test
	public void batchesAreAddedFoundEditedViewedAndDeletedOnceTheirRulesAreRemoved() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// Each rule of an R7 batch takes this definition. The add-input screen lists it first, and
		// the rule viewed below carries its id.
		String define = addDefine(session, "报价方式转换定义", "R7");
		MockHttpServletRequest input = next(session);
		input.setParameter("businessTypes", "R7");
		assertEquals(define, ((DecisionRuleDefine) ((List) handle("/decisionRuleBatchAddInput.do", input).getModel().get("decisionRuleDefineList")).get(0)).getRuleDefineId());
		// Departments 01 and 02 give this batch two rules, and the next batch gets one rule for
		// 0101.
		String first = addBatch(session, "京沪批次", "R7", "01", "02");
		addBatch(session, "朝阳批次", "R7", "0101");
		assertEquals(2, searchBatches(session, "R7", "批次").size());
		DecisionRuleBatch viewed = view(session, first);
		assertEquals(2, viewed.getDecisionRules().size());
		DecisionRule rule = (DecisionRule) viewed.getDecisionRules().get(0);
		// A rule made on add joins three parts with hyphens: the batch name, the department name
		// of 01 (北京分公司), and the definition name without its trailing 定义.
		assertEquals("京沪批次-北京分公司-报价方式转换", rule.getRuleName());
		assertEquals(define, rule.getRuleDefineId());

		MockHttpServletRequest update = next(session);
		update.setParameter("batchId", first);
		update.setParameter("batchName", "北京批次");
		update.setParameter("businessType", "R7");
		update.setParameter("selectOptions", "01");
		assertEquals("ruleengine/decisionRuleBatch_done", handle("/decisionRuleBatchUpdate.do", update).getViewName());
		viewed = view(session, first);
		assertEquals("北京批次", viewed.getBatchName());
		assertEquals(1, viewed.getDecisionRules().size());
		// A rule made by an update is named differently from one made on add. The department name
		// and the definition name run together, with no batch name and no hyphens.
		assertEquals("北京分公司报价方式转换", ((DecisionRule) viewed.getDecisionRules().get(0)).getRuleName());
		assertEquals("the rules replaced are invalidated", 0, searchRules(session, "R7", "京沪批次").size());

		// While the batch holds a rule, the delete is refused with a message naming the batch id.
		assertEquals("批次号：" + first + "有关联规则实例，请先删除所有实例后再删除批次信息！", delete(session, first));
		// The same update posted again without selectOptions leaves the batch with no departments,
		// so its rule goes and the delete below succeeds.
		update.removeParameter("selectOptions");
		handle("/decisionRuleBatchUpdate.do", update);
		assertNull(delete(session, first));
		// Only the second batch still matches the shared name part.
		assertEquals(1, searchBatches(session, "R7", "批次").size());
	}

	@Test
	public void rulesAreAddedPerDepartmentImportedTogetherAndAVersionMadeEffectiveForTheWholeBatch() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "核保前置禁保定义", "R8");
		// No departments are passed, so the batch has no rules yet and the first import is
		// refused.
		String batch = addBatch(session, "核保前置批次", "R8");
		MockHttpServletRequest refused = next(session);
		refused.setParameter("batchId", batch);
		// importRules answers a batch with no rules with a message naming the batch id, not with
		// the done view.
		assertEquals("批次(" + batch + ")没有实例，请先增加规则实例。", handle("/importRules.do", refused).getModel().get("errorMsg"));

		MockHttpServletRequest input = next(session);
		input.setParameter("batchId", batch);
		input.setParameter("businessType", "R8");
		// The batch rule add-input screen offers the definition of the batch's business type,
		// which is the one added above.
		assertEquals(define, ((DecisionRuleDefine) handle("/batchRuleAddInput.do", input).getModel().get("decisionRuleDefine")).getRuleDefineId());
		MockHttpServletRequest add = next(session);
		add.setParameter("batchId", batch);
		add.setParameter("ruleDefineId", define);
		// Two departments give the batch two rules from one definition.
		add.setParameter("selectOptions", new String[] { "01", "02" });
		assertEquals("ruleengine/decisionRuleBatch_done", handle("/batchRuleAdd.do", add).getViewName());
		assertEquals(2, view(session, batch).getDecisionRules().size());

		MockHttpServletRequest menu = next(session);
		menu.setParameter("batchId", batch);
		assertEquals(batch, handle("/importRulesMenu.do", menu).getModel().get("batchId"));
		// The workbook has a title row matching the four column names and two data rows. The rule
		// and definition are passed as null because this import is keyed by batch.
		MockMultipartHttpServletRequest upload = upload(session, null, null, new String[] { "是否续保", "车龄", "折扣", "提示" },
				new String[] { "是", "[0,3)", "0.8", "续保" }, new String[] { "否", "", "1", "" });
		upload.removeParameter("ruleId");
		upload.removeParameter("ruleDefineId");
		// With ruleId and ruleDefineId removed, batchId alone tells the import which rules to
		// fill.
		upload.setParameter("batchId", batch);
		assertEquals("ruleengine/decisionRuleBatch_done", handle("/importRules.do", upload).getViewName());

		MockHttpServletRequest operate = next(session);
		operate.setParameter("batchId", batch);
		// Before a version is effective, the operate screen shows the batch's imported table and
		// an empty rowList.
		ModelAndView mv = handle("/dRBatchOperateInput.do", operate);
		List tables = ((DecisionRule) mv.getModel().get("decisionRule")).getTables();
		assertEquals(1, tables.size());
		String versionNo = ((DecisionTable) tables.get(0)).getVersionNo();
		// Imported versions are numbered with the Ver prefix.
		assertTrue(versionNo.startsWith("Ver"));
		assertEquals(0, ((List) mv.getModel().get("rowList")).size());

		MockHttpServletRequest effect = next(session);
		effect.setParameter("batchId", batch);
		effect.setParameter("versionNo", versionNo);
		// The effect request makes the imported version effective for the batch.
		assertEquals("ruleengine/decisionRuleBatch_done", handle("/decisionRuleBatchEffect.do", effect).getViewName());
		mv = handle("/dRBatchOperateInput.do", operate);
		assertEquals(versionNo, ((DecisionRuleBatch) mv.getModel().get("decisionRuleBatch")).getVersionNo());
		// Once the version is effective, the operate screen shows it on the batch and lists the
		// two imported rows.
		assertEquals(2, ((List) mv.getModel().get("rowList")).size());
		List rules = view(session, batch).getDecisionRules();
		// Every rule of the batch, not just one of them, must carry the effective version number.
		for (int i = 0; i < rules.size(); i++) {
			assertEquals(versionNo, ((DecisionRule) rules.get(i)).getVersionNo());
		}
	}
}
