/*
 * Exercises the calibration relation screens through the statically imported site helpers. Each
 * request is built from a signed-in session with next, dispatched with handle, and checked by its
 * view name or model entries. One test adds, searches, edits and views relations. Another reads
 * them back through the calibRelationBo bean, whose list and table search feed the engine's
 * matching. The last checks that viewing without an id is refused.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.biz.bo.ICalibRelationBo;
import com.velratix.ruleengine.domain.CalibRelation;

/** calibration-to-rule relations, and what the engine's calibration matching reads of them */
public class CalibRelationControllerTest {

	/**
	 * Builds an add or update request that varies only the business type, dimension and match
	 * order. Table, channel, match and cache settings are fixed, so the engine test can recognise
	 * its row by the table name CALIB26.
	 */
	static MockHttpServletRequest relation(MockHttpServletRequest session, String busType, String dimension, String order) {
		MockHttpServletRequest add = next(session);
		add.setParameter("calibBusinessType", busType);
		add.setParameter("channelSourceType", "2");
		add.setParameter("calibTable", "CALIB26");
		add.setParameter("calibDimensionality", dimension);
		add.setParameter("matchType", "1");
		add.setParameter("matchPriority", "0");
		add.setParameter("matchOrder", order);
		add.setParameter("cacheEnable", "0");
		add.setParameter("isMoreResult", "1");
		return add;
	}

	/**
	 * Returns the model's calibRelationList, or null when the search puts no list in the model.
	 */
	private static List search(MockHttpServletRequest session, String busType) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("calibBusinessType", busType);
		return (List) handle("/calibRelationSearch.do", search).getModel().get("calibRelationList");
	}

	@Test
	public void relationsAreAddedFoundInMatchOrderEditedAndViewed() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		assertEquals("ruleengine/calibRelation_done", handle("/calibRelationAdd.do", relation(session, "C2", "planCode", "2")).getViewName());
		// The second relation gets match order 1 against the first one's 2, so it is expected
		// first in the search below even though it was added later.
		handle("/calibRelationAdd.do", relation(session, "C2", "departmentCode", "1"));

		List found = search(session, "C2");
		assertEquals(2, found.size());
		CalibRelation first = (CalibRelation) found.get(0);
		assertEquals("departmentCode", first.getCalibDimensionality());
		assertNotNull(first.getCalibRelationId());

		// An update resends every field of the relation; only matchPriority changes, from 0 to 1,
		// which the view then shows.
		MockHttpServletRequest update = relation(session, "C2", "departmentCode", "1");
		update.setParameter("calibRelationId", first.getCalibRelationId());
		update.setParameter("matchPriority", "1");
		assertEquals("ruleengine/calibRelation_done", handle("/calibRelationUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("calibRelationId", first.getCalibRelationId());
		CalibRelation viewed = (CalibRelation) handle("/calibRelationView.do", view).getModel().get("calibRelation");
		assertEquals("1", viewed.getMatchPriority());
		// The updater is taken from the signed-in account, not from a request parameter.
		assertEquals("admin", viewed.getUpdatedBy());
	}

	/** ExeCalibMatchServiceImp keys the rows of a relation's table by the upper-cased dimension keys */
	@Test
	public void theEngineReadsEveryRelationAndTheRowsOfItsTable() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		handle("/calibRelationAdd.do", relation(session, "C3", "departmentCode", "1"));
		ICalibRelationBo bo = (ICalibRelationBo) getWeb().getBean("calibRelationBo");
		// Empty criteria read every stored relation, so only a lower bound is asserted and the
		// newest entry is taken from the end of the list.
		List all = bo.getCalibRelationListCache(new CalibRelation());
		assertTrue(all.size() >= 1);
		assertEquals("CALIB26", ((CalibRelation) all.get(all.size() - 1)).getCalibTable());

		Map search = new HashMap();
		// An inline select from DUAL stands in for the relation's table, so the search runs on
		// known rows without creating a table.
		search.put("calibTable", "(select '7' CALIB_ID, '01' DEPARTMENT_CODE, '2' CHANNEL_SOURCE_CODE from DUAL)");
		search.put("departmentCode", "0");
		search.put("calib_channelSourceType", "0");
		Map row = (Map) bo.searchCalibResult(search).get(0);
		// Column names come back upper-cased with underscores dropped (CALIB_ID to CALIBID), while
		// the channel value is keyed by the upper-cased search key calib_channelSourceType.
		assertEquals("7", row.get("CALIBID"));
		assertEquals("01", row.get("DEPARTMENTCODE"));
		assertEquals("2", row.get("CALIB_CHANNELSOURCETYPE"));
	}

	@Test
	public void viewingWithoutARelationSelectedIsRefused() throws Exception {
		// The request carries no calibRelationId, so the controller answers with the common error
		// page instead of the relation view.
		ModelAndView mv = handle("/calibRelationView.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("无效ID", mv.getModel().get("errorMsg"));
	}
}
