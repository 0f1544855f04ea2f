/*
 * Exercises the decision-change screens through the web handlers. A batch names a column and a
 * value. Generating the batch's task creates one reminder for each table row that holds that value
 * in that column. Reminders can also be added by hand. Dealing a reminder writes its value into
 * the row. Small helpers each post one request and pull the result out of the returned model. The
 * tests first build their rule and rows with DecisionRuleControllerTest's helpers, and each later
 * step reads back what an earlier one stored.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.DecisionRuleControllerTest.*;
import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.ruleengine.domain.DecisionRow;

/** decision change reminders, change batches and the reminders their task creates */
public class DecisionChangesControllerTest {

	/**
	 * Posts a new batch, checks the done view, then gets the batch number from the first hit of a
	 * search on the condition value. The search matches part of a value (0.6 finds both 0.61 and
	 * 0.62 below), so the value should not be part of another batch's value made in this run.
	 */
	private static String addBatch(MockHttpServletRequest session, String columnDefineId, String conditionValue) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("columnDefineId", columnDefineId);
		add.setParameter("conditionValue", conditionValue);
		assertEquals("ruleengine/decisionChanges_batchDone", handle("/dChangesBatchAdd.do", add).getViewName());
		List found = searchBatches(session, conditionValue);
		return ((DecisionChangesBatch) found.get(0)).getBatchNo();
	}

	/**
	 * Returns the model's batch list for a condition-value search; the first test shows it
	 * matching on part of the value.
	 */
	private static List searchBatches(MockHttpServletRequest session, String conditionValue) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("conditionValue", conditionValue);
		return (List) handle("/dChangesBatchSearch.do", search).getModel().get("decisionChangesBatchList");
	}

	private static DecisionChangesBatch viewBatch(MockHttpServletRequest session, String batchNo) throws Exception {
		MockHttpServletRequest view = next(session);
		view.setParameter("batchNo", batchNo);
		return (DecisionChangesBatch) handle("/dChangesBatchView.do", view).getModel().get("decisionChangesBatch");
	}

	/**
	 * Returns the whole result so the caller can check the view; generating is what creates the
	 * reminders and sets the batch's task flag to "1".
	 */
	private static ModelAndView generateTask(MockHttpServletRequest session, String batchNo) throws Exception {
		MockHttpServletRequest generate = next(session);
		generate.setParameter("batchNo", batchNo);
		return handle("/dChangesBatchGenerateTask.do", generate);
	}

	/**
	 * Lists reminders by batch number. Hand-added reminders carry whatever batch number the caller
	 * gave, such as HAND01, so the same search finds them.
	 */
	private static List searchChanges(MockHttpServletRequest session, String batchNo) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("batchNo", batchNo);
		return (List) handle("/decisionChangesSearch.do", search).getModel().get("decisionChangesList");
	}

	private static DecisionChanges viewChange(MockHttpServletRequest session, String changeId) throws Exception {
		MockHttpServletRequest view = next(session);
		view.setParameter("changeId", changeId);
		return (DecisionChanges) handle("/decisionChangesView.do", view).getModel().get("decisionChanges");
	}

	/**
	 * Adds a reminder by hand with status "0", the not-yet-dealt status that dealing later turns
	 * to "1"; only the done view is checked.
	 */
	private static void addChange(MockHttpServletRequest session, String batchNo, String rowId, String columnDefineId, String colValue) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("batchNo", batchNo);
		add.setParameter("decisionRowId", rowId);
		add.setParameter("columnDefineId", columnDefineId);
		add.setParameter("colValue", colValue);
		add.setParameter("status", "0");
		assertEquals("ruleengine/decisionChanges_done", handle("/decisionChangesAdd.do", add).getViewName());
	}

	/**
	 * Sends the id as objectId, the selection parameter the deal and delete handlers read, and
	 * returns the whole result so the caller can check the view or the error message.
	 */
	private static ModelAndView select(MockHttpServletRequest session, String url, String changeId) throws Exception {
		MockHttpServletRequest request = next(session);
		request.addParameter("objectId", changeId);
		return handle(url, request);
	}

	/**
	 * Reads the row's coded form from the edit-input model, where COL01's boolean exchanger has
	 * turned 是 into "true" and 否 into "false".
	 */
	private static DecisionRow rowCode(MockHttpServletRequest session, String rowId) throws Exception {
		MockHttpServletRequest input = next(session);
		input.setParameter("decisionRowId", rowId);
		return (DecisionRow) handle("/decisionRowUpdateInput.do", input).getModel().get("decisionRowCode");
	}

	/** a rule whose one version has the rows given ({renewal, carAge, discount, tip} each) */
	private static void addRows(MockHttpServletRequest session, String name, String businessType, String[]... rows) throws Exception {
		// The definition is named after the rule with 定义 appended, and the rows go in as version
		// V1.
		String define = addDefine(session, name + "定义", businessType);
		addVersion(addRule(session, define, name, businessType), define, "V1", rows);
	}

	/**
	 * Batch numbers are DCB plus six digits. An update may change both the column and the value. A
	 * fresh batch has task flag "0". A delete with no errorMsg leaves one of the two batches.
	 */
	@Test
	public void batchesAreAddedFoundEditedViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String first = addBatch(session, "COL03", "0.61");
		addBatch(session, "COL03", "0.62");
		assertTrue(first.matches("DCB\\d{6}"));
		assertEquals(2, searchBatches(session, "0.6").size());

		MockHttpServletRequest input = next(session);
		input.setParameter("batchNo", first);
		assertEquals("0.61", ((DecisionChangesBatch) handle("/dChangesBatchUpdateInput.do", input).getModel().get("decisionChangesBatch")).getConditionValue());
		MockHttpServletRequest update = next(session);
		update.setParameter("batchNo", first);
		update.setParameter("columnDefineId", "COL02");
		update.setParameter("conditionValue", "0.63");
		assertEquals("ruleengine/decisionChanges_batchDone", handle("/dChangesBatchUpdate.do", update).getViewName());

		DecisionChangesBatch viewed = viewBatch(session, first);
		assertEquals("COL02", viewed.getColumnDefineId());
		assertEquals("0.63", viewed.getConditionValue());
		assertEquals("0", viewed.getTaskFlag());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first);
		assertNull(handle("/dChangesBatchDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, searchBatches(session, "0.6").size());
	}

	/**
	 * The first two rows hold [21，23) in COL02, and the third holds it only in COL03. The task
	 * therefore yields two reminders, one per matching row. Each carries the batch's column and
	 * value and status "0", and the batch's task flag moves to "1".
	 */
	@Test
	public void aBatchTaskRemindsOfEachRowHoldingItsValueInItsColumn() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addRows(session, "变更提醒", "D7", new String[] { "是", "[21，23)", "0.7", "" }, new String[] { "否", "[21，23)", "0.8", "" },
				new String[] { "是", "[25,29)", "[21，23)", "" });
		String batchNo = addBatch(session, "COL02", "[21，23)");
		assertEquals("ruleengine/decisionChanges_batchDone", generateTask(session, batchNo).getViewName());

		List changes = searchChanges(session, batchNo);
		assertEquals(2, changes.size());
		DecisionChanges change = (DecisionChanges) changes.get(0);
		assertEquals("COL02", change.getColumnDefineId());
		assertEquals("[21，23)", change.getColValue());
		assertEquals("[21，23)", change.getConditionValue());
		assertEquals("0", change.getStatus());
		assertFalse(change.getDecisionRowId().equals(((DecisionChanges) changes.get(1)).getDecisionRowId()));
		assertEquals("1", viewBatch(session, batchNo).getTaskFlag());
	}

	/**
	 * Two reminders for one row are added by hand, one per column. The bulk and single updates
	 * touch only the discount reminder, so dealing the renewal one changes COL01 to false while
	 * COL03 keeps 0.7.
	 */
	@Test
	public void remindersAreAddedFoundUpdatedViewedDealtAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addRows(session, "变更处理", "D8", new String[] { "是", "[41，43)", "0.7", "" });
		String batchNo = addBatch(session, "COL02", "[41，43)");
		generateTask(session, batchNo);
		String rowId = ((DecisionChanges) searchChanges(session, batchNo).get(0)).getDecisionRowId();
		assertEquals("true", rowCode(session, rowId).getCol01());

		addChange(session, "HAND01", rowId, "COL01", "否");
		addChange(session, "HAND01", rowId, "COL03", "0.75");
		List found = searchChanges(session, "HAND01");
		assertEquals(2, found.size());
		// The search lists the later-added reminder first, as the COL01 check below confirms.
		String renewal = ((DecisionChanges) found.get(1)).getChangeId();
		String discount = ((DecisionChanges) found.get(0)).getChangeId();
		assertEquals("COL01", viewChange(session, renewal).getColumnDefineId());

		MockHttpServletRequest update = next(session);
		// Sending two ids through the update-input screen stamps the updater on each without
		// changing the status.
		update.addParameter("objectId", new String[] { renewal, discount });
		assertEquals("ruleengine/decisionChanges_done", handle("/decisionChangesUpdateInput.do", update).getViewName());
		assertEquals("admin", viewChange(session, discount).getUpdatedBy());
		assertEquals("0", viewChange(session, discount).getStatus());
		MockHttpServletRequest one = next(session);
		one.setParameter("changeId", discount);
		one.setParameter("status", "1");
		assertEquals("ruleengine/decisionChanges_done", handle("/decisionChangesUpdate.do", one).getViewName());
		assertEquals("1", viewChange(session, discount).getStatus());

		// Dealing writes the reminder's value into the row in coded form and marks the reminder
		// dealt.
		assertEquals("ruleengine/decisionChanges_done", select(session, "/decisionChangesDeal.do", renewal).getViewName());
		assertEquals("false", rowCode(session, rowId).getCol01());
		assertEquals("0.7", rowCode(session, rowId).getCol03());
		assertEquals("1", viewChange(session, renewal).getStatus());

		assertNull(select(session, "/decisionChangesDelete.do", discount).getModel().get("errorMsg"));
		assertEquals(1, searchChanges(session, "HAND01").size());
	}

	/**
	 * 也许 is neither 是 nor 否, so COL01's boolean exchanger cannot code it. Dealing shows the error
	 * page naming the column, and neither the row nor the reminder's status changes.
	 */
	@Test
	public void aValueTheColumnCannotCodeIsNotDealt() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addRows(session, "变更拒绝", "D9", new String[] { "是", "[51，53)", "0.7", "" });
		String batchNo = addBatch(session, "COL02", "[51，53)");
		generateTask(session, batchNo);
		String rowId = ((DecisionChanges) searchChanges(session, batchNo).get(0)).getDecisionRowId();
		addChange(session, "J27X", rowId, "COL01", "也许");
		String changeId = ((DecisionChanges) searchChanges(session, "J27X").get(0)).getChangeId();

		ModelAndView mv = select(session, "/decisionChangesDeal.do", changeId);
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("是否续保“也许”不能识别，请进行配置或调整。", mv.getModel().get("errorMsg"));
		assertEquals("true", rowCode(session, rowId).getCol01());
		assertEquals("0", viewChange(session, changeId).getStatus());
	}
}
