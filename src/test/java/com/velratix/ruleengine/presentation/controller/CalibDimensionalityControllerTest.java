/*
 * Tests the calibration-type (dimensionality) definitions by sending requests from a signed-in
 * admin through SiteTestSupport.handle. Types are added, found by name, updated and viewed. A
 * seeded type 26 is read through WebCacheUtil.getCalibDimen, and a second definition of it is
 * refused without changing the stored one.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.util.WebCacheUtil;

/** calibration dimensionality */
public class CalibDimensionalityControllerTest {

	/**
	 * Builds the form with fixed fields and returns it unsent, so that the update test can add ID
	 * and change planCode.
	 */
	private static MockHttpServletRequest type(MockHttpServletRequest session, String calibType, String name) {
		MockHttpServletRequest add = next(session);
		add.setParameter("calibType", calibType);
		add.setParameter("calibName", name);
		add.setParameter("calibBusinessType", "R0,R1,R2,R3");
		add.setParameter("departmentCode", "1");
		add.setParameter("planCode", "0");
		add.setParameter("validFlag", "1");
		return add;
	}

	private static List search(MockHttpServletRequest session, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("calibName", name);
		return (List) handle("/calibDimensionalitySearch.do", search).getModel().get("calibDimensionalityList");
	}

	@Test
	public void typesAreAddedFoundEditedAndViewed() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		assertEquals("ruleengine/calibDimensionality_done", handle("/calibDimensionalityAdd.do", type(session, "901", "测试口径甲")).getViewName());
		// The second add is not checked; the search below finds both types.
		handle("/calibDimensionalityAdd.do", type(session, "902", "测试口径乙"));

		List found = search(session, "测试口径");
		// Both names share the searched text, and the results come back with type 902 second.
		assertEquals(2, found.size());
		CalibDimensionality second = (CalibDimensionality) found.get(1);
		assertEquals("902", second.getCalibType());
		assertEquals("admin", second.getCreatedBy());

		MockHttpServletRequest update = type(session, "902", "测试口径乙");
		// An update needs the ID of an existing row, and all other fields are sent again in full.
		update.setParameter("ID", second.getID());
		update.setParameter("planCode", "1");
		assertEquals("ruleengine/calibDimensionality_done", handle("/calibDimensionalityUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("ID", second.getID());
		CalibDimensionality viewed = (CalibDimensionality) handle("/calibDimensionalityView.do", view).getModel().get("calibDimensionality");
		// The view shows the new planCode "1", while the business types are kept unchanged.
		assertEquals("1", viewed.getPlanCode());
		assertEquals("R0,R1,R2,R3", viewed.getCalibBusinessType());
	}

	/** the calibration screens read a type through WebCacheUtil.getCalibDimen, which takes one row per type */
	@Test
	public void aSeededTypeIsReadByTheCalibrationScreensAndCannotBeDefinedTwice() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// Type 26 is read as its seeded values: business types C1,C2,C3 and department code "1".
		CalibDimensionality cd = WebCacheUtil.getCalibDimen(next(session), "26");
		assertEquals("C1,C2,C3", cd.getCalibBusinessType());
		assertEquals("1", cd.getDepartmentCode());

		// A second definition of type 26 is refused; the check below shows the seeded row is left
		// unchanged.
		ModelAndView mv = handle("/calibDimensionalityAdd.do", type(session, "26", "重复口径"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("C1,C2,C3", WebCacheUtil.getCalibDimen(next(session), "26").getCalibBusinessType());
	}

	@Test
	public void editingWithoutATypeSelectedIsRefused() throws Exception {
		// A request without an ID cannot be edited, so the error view comes back.
		ModelAndView mv = handle("/calibDimensionalityUpdateInput.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("没有选中要更新的对象", mv.getModel().get("errorMsg"));
	}
}
