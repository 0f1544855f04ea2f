/*
 * Drives the new-sale calibration screens through the web handler: type-90 sets are added one at a
 * time or from new-sale rule batches, searched by department and business line, viewed and
 * deleted, and the page's rule options are fetched as JSONP. The static add and search helpers
 * build requests from the signed-in session with next and are shared by every test. The batch test
 * uses helpers of NewSaleDecisionRuleBatchControllerTest and DecisionRuleControllerTest to give a
 * batch an effective version before a set can be derived from it.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.Calib;

/** new-sale calibration sets (type 90: department, channel, business type, plan), also from new-sale rule batches */
public class NewSaleCalibControllerTest {

	/**
	 * Builds an add request for a type-90 set with business type N2 but does not send it; callers
	 * send it to /newSaleCalibAdd.do, and an empty line type is how the validation case is
	 * reached.
	 */
	static MockHttpServletRequest add(MockHttpServletRequest session, String departmentCode, String lineType) {
		MockHttpServletRequest add = next(session);
		add.setParameter("calibType", "90");
		add.setParameter("calibBusinessType", "N2");
		add.setParameter("departmentCode", departmentCode);
		add.setParameter("businessRuleLineType", lineType);
		return add;
	}

	/**
	 * Returns the model's calibList; the department codes go in as one multi-valued parameter, and
	 * the line travels as bussinessLineType here while add sends it as businessRuleLineType.
	 */
	static List search(MockHttpServletRequest session, String lineType, String... departmentCodes) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("calibType", "90");
		search.addParameter("departmentCode", departmentCodes);
		search.setParameter("bussinessLineType", lineType);
		return (List) handle("/newSaleCalibSearch.do", search).getModel().get("calibList");
	}

	@Test
	public void setsAreAddedFoundByDepartmentsAndLineViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// Only this first add is checked for the done view; the second add on the next line is
		// just sent.
		assertEquals("ruleengine/newSaleCalib_done", handle("/newSaleCalibAdd.do", add(session, "01", "2")).getViewName());
		handle("/newSaleCalibAdd.do", add(session, "02", "2"));
		assertEquals(2, search(session, "2", "01", "02").size());
		assertEquals(0, search(session, "3", "01", "02").size());
		// One empty department value restricts nothing and finds both sets, as the form's blank
		// field does.
		assertEquals("the form's empty department field", 2, search(session, "2", "").size());
		// This set is the one viewed and then deleted below, leaving one of the two.
		Calib second = (Calib) search(session, "2", "02").get(0);

		MockHttpServletRequest view = next(session);
		view.setParameter("calibType", "90");
		// The id read from the search result is what the view and delete requests are keyed on.
		view.setParameter("calibId", second.getCalibId());
		assertEquals("2", ((Calib) handle("/newSaleCalibView.do", view).getModel().get("calib")).getBussinessLineType());

		MockHttpServletRequest delete = next(session);
		delete.setParameter("calibType", "90");
		// objectId is added as a multi-valued parameter, so one delete request can carry several
		// ids.
		delete.addParameter("objectId", second.getCalibId());
		// A null errorMsg is how the delete reports success.
		assertNull(handle("/newSaleCalibDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, search(session, "2", "01", "02").size());

		// the page's rule options (JSONP): this type uses no new-sale rules
		MockHttpServletRequest options = next(session);
		options.setParameter("calibType", "90");
		options.setParameter("jsoncallback", "fillRules");
		MockHttpServletResponse response = new MockHttpServletResponse();
		// handle returns null because the answer is written into the response, here the callback
		// around an empty object.
		assertNull(handle("/newSaleCalibGetDecisionRule.do", options, response));
		assertEquals("fillRules({})", response.getContentAsString());
	}

	@Test
	public void aBusinessLineAndRuleBatchesWithDepartmentsAreRequired() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// An empty line type is refused into the common error view, and the search that follows
		// shows nothing was stored.
		ModelAndView mv = handle("/newSaleCalibAdd.do", add(session, "0101", ""));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("业务条线不能为空！", mv.getModel().get("errorMsg"));
		assertEquals(0, search(session, "", "0101").size());

		// Adding from batches with no batch chosen is refused with a data error message.
		MockHttpServletRequest fromBatches = next(session);
		fromBatches.setParameter("calibType", "90");
		fromBatches.setParameter("businessRuleLineType", "1");
		assertEquals("数据异常，请确定所选批次是否对应机构！", handle("/newSaleCalibAdd2.do", fromBatches).getModel().get("errorMsg"));
	}

	/** one set per department of the batches chosen, once their rules have an effective version; the rules are offered as JSONP to a W1-W4 type */
	@Test
	public void setsAreAddedFromNewSaleBatchesOnePerDepartmentOfTheirRules() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		DecisionRuleControllerTest.addDefine(session, "网销后续礼品定义", "W4");
		String batch = NewSaleDecisionRuleBatchControllerTest.addBatch(session, "网销后续甲", "W4", "4", "0101");
		MockHttpServletRequest fromBatches = next(session);
		fromBatches.setParameter("calibType", "90");
		fromBatches.setParameter("calibBusinessType", "N2");
		fromBatches.setParameter("businessRuleLineType", "4");
		fromBatches.setParameter("followUpBatchId", batch);
		assertEquals("批次[网销后续甲]未设置有效版本，无法新增口径，请先设置好批次", handle("/newSaleCalibAdd2.do", fromBatches).getModel().get("errorMsg"));

		// Importing one row into the batch and making it effective lets the same fromBatches
		// request succeed.
		MockMultipartHttpServletRequest upload = upload(session, "followUp.xls", new String[] { "是否续保", "车龄", "折扣", "提示" }, new String[] { "是", "[0,3)", "0.8", "续保" });
		upload.setParameter("batchIds", batch);
		assertEquals("ruleengine/newSaleDecisionRuleBatch_done", handle("/newSaleImportRules.do", upload).getViewName());
		assertNull(NewSaleDecisionRuleBatchControllerTest.send(session, "/newSaleDecisionRuleBatchEffect.do", batch));
		ModelAndView mv = handle("/newSaleCalibAdd2.do", fromBatches);
		assertEquals("ruleengine/newSaleCalib_done", mv.getViewName());
		// departmentCodes is a quoted list literal of the departments of the batch's rules, here
		// the single 0101.
		assertEquals("['0101']", mv.getModel().get("departmentCodes"));
		assertEquals(1, search(session, "4", "0101").size());

		// Registering calib type 913 for W1 to W4 is what lets the options request for department
		// 0101 answer the W4 batch's rule under followUpRule.
		MockHttpServletRequest type = next(session);
		type.setParameter("calibType", "913");
		type.setParameter("calibName", "网销后续礼品口径");
		type.setParameter("calibBusinessType", "W1,W2,W3,W4");
		type.setParameter("validFlag", "1");
		handle("/calibDimensionalityAdd.do", type);
		MockHttpServletRequest options = next(session);
		options.setParameter("calibType", "913");
		options.setParameter("departmentCode", "0101");
		options.setParameter("jsoncallback", "fillRules");
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertNull(handle("/newSaleCalibGetDecisionRule.do", options, response));
		String answer = response.getContentAsString();
		// The rule name begins with the batch name, so a contains check on that prefix identifies
		// the batch's rule.
		assertTrue(answer, answer.startsWith("fillRules({") && answer.contains("\"followUpRule\":[{") && answer.contains("网销后续甲-朝阳-"));
	}
}
