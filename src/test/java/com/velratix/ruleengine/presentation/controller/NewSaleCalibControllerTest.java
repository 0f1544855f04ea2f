package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.Calib;

/** J21 new-sale calibration sets (type 90: department, channel, business type, plan) */
public class NewSaleCalibControllerTest {

	static MockHttpServletRequest add(MockHttpServletRequest session, String departmentCode, String lineType) {
		MockHttpServletRequest add = next(session);
		add.setParameter("calibType", "90");
		add.setParameter("calibBusinessType", "N2");
		add.setParameter("departmentCode", departmentCode);
		add.setParameter("businessRuleLineType", lineType);
		return add;
	}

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
		assertEquals("ruleengine/newSaleCalib_done", handle("/newSaleCalibAdd.do", add(session, "01", "2")).getViewName());
		handle("/newSaleCalibAdd.do", add(session, "02", "2"));
		assertEquals(2, search(session, "2", "01", "02").size());
		assertEquals(0, search(session, "3", "01", "02").size());
		Calib second = (Calib) search(session, "2", "02").get(0);

		MockHttpServletRequest view = next(session);
		view.setParameter("calibType", "90");
		view.setParameter("calibId", second.getCalibId());
		assertEquals("2", ((Calib) handle("/newSaleCalibView.do", view).getModel().get("calib")).getBussinessLineType());

		MockHttpServletRequest delete = next(session);
		delete.setParameter("calibType", "90");
		delete.addParameter("objectId", second.getCalibId());
		assertNull(handle("/newSaleCalibDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, search(session, "2", "01", "02").size());

		// the page's rule options (JSONP): this type uses no new-sale rules
		MockHttpServletRequest options = next(session);
		options.setParameter("calibType", "90");
		options.setParameter("jsoncallback", "fillRules");
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertNull(handle("/newSaleCalibGetDecisionRule.do", options, response));
		assertEquals("fillRules({})", response.getContentAsString());
	}

	@Test
	public void aBusinessLineAndRuleBatchesWithDepartmentsAreRequired() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		ModelAndView mv = handle("/newSaleCalibAdd.do", add(session, "0101", ""));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("业务条线不能为空！", mv.getModel().get("errorMsg"));
		assertEquals(0, search(session, "", "0101").size());

		MockHttpServletRequest fromBatches = next(session);
		fromBatches.setParameter("calibType", "90");
		fromBatches.setParameter("businessRuleLineType", "1");
		assertEquals("数据异常，请确定所选批次是否对应机构！", handle("/newSaleCalibAdd2.do", fromBatches).getModel().get("errorMsg"));
	}
}
