/*
 * Exercises the decision cache configuration screens and what the engine reads from them. A
 * configuration names a cache and the sqlId of a statement. The engine looks it up by cache name
 * through the commonDataCacheService bean and gets a map from each row's name to its code. The
 * tests add, search, edit, view and delete configurations. They also show that after an edit the
 * engine keeps serving its cached data until the cache refresh screen is called.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.domain.DecisionCacheConfig;

/** decision cache configuration and the refresh of this server's caches */
public class DecisionCacheConfigControllerTest {

	/**
	 * Every configuration here uses cache type PAR; only the name and the statement id vary.
	 */
	private static MockHttpServletRequest config(MockHttpServletRequest session, String name, String sqlId) {
		MockHttpServletRequest request = next(session);
		request.setParameter("cacheName", name);
		request.setParameter("cacheType", "PAR");
		request.setParameter("sqlId", sqlId);
		return request;
	}

	/**
	 * The name is matched as a prefix or fragment, so J29_CRUD_ finds both configurations added in
	 * the first test.
	 */
	private static List search(MockHttpServletRequest session, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("cacheName", name);
		return (List) handle("/decisionCacheConfigSearch.do", search).getModel().get("decisionCacheConfigList");
	}

	/** the engine's common data of a configuration, as the executors read it */
	private static Map engineData(String cacheName) {
		// The bean is fetched from the web context on each call, so every read goes through the
		// same service the engine uses.
		return ((ICommonDataService) getWeb().getBean("commonDataCacheService")).getData(cacheName);
	}

	@Test
	public void configurationsAreAddedFoundEditedViewedDeletedAndReadByTheEngine() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		assertEquals("ruleengine/decisionCacheConfig_done", handle("/decisionCacheConfigAdd.do", config(session, "J29_CRUD_PLANS", "plan_define")).getViewName());
		handle("/decisionCacheConfigAdd.do", config(session, "J29_CRUD_DEPTS", "plan_define"));
		List found = search(session, "J29_CRUD_");
		assertEquals(2, found.size());
		// The departments configuration is expected first even though it was added second.
		DecisionCacheConfig depts = (DecisionCacheConfig) found.get(0);
		assertEquals("J29_CRUD_DEPTS", depts.getCacheName());

		// The edit keeps the name and switches the statement from plan_define to
		// all_department_define.
		MockHttpServletRequest update = config(session, "J29_CRUD_DEPTS", "all_department_define");
		update.setParameter("cacheId", depts.getCacheId());
		assertEquals("ruleengine/decisionCacheConfig_done", handle("/decisionCacheConfigUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("cacheId", depts.getCacheId());
		DecisionCacheConfig viewed = (DecisionCacheConfig) handle("/decisionCacheConfigView.do", view).getModel().get("decisionCacheConfig");
		assertEquals("all_department_define", viewed.getSqlId());
		assertEquals("admin", viewed.getUpdatedBy());

		// the engine finds a configuration by its name and runs its statement: name -> code of each row
		assertEquals("01", engineData("J29_CRUD_DEPTS").get("北京分公司"));

		MockHttpServletRequest delete = next(session);
		// Deletes the plans configuration, the second entry of the earlier search, so one
		// J29_CRUD_ configuration remains.
		delete.addParameter("objectId", ((DecisionCacheConfig) found.get(1)).getCacheId());
		assertNull(handle("/decisionCacheConfigDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, search(session, "J29_CRUD_").size());
	}

	@Test
	public void deleteWithNothingChosenAndEditWithoutIdAreRefused() throws Exception {
		ModelAndView mv = handle("/decisionCacheConfigDelete.do", signedIn("admin"));
		assertEquals("ruleengine/decisionCacheConfig_done", mv.getViewName());
		assertEquals("没有选中要删除的对象", mv.getModel().get("errorMsg"));
		// Opening the edit form with no cacheId gives the common error page, whereas the empty
		// delete above stays on the done view.
		mv = handle("/decisionCacheConfigUpdateInput.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("无效ID", mv.getModel().get("errorMsg"));
	}

	/** the refresh reloads the server's caches (the reload of this server), so the configuration's data is read afresh */
	@Test
	public void refreshMakesTheEngineReadAConfigurationAfresh() throws Exception {
		// a full reload also rebuilds the calibration maps
		MockHttpServletRequest session = signedIn("admin");
		handle("/decisionCacheConfigAdd.do", config(session, "J29_REFRESH", "plan_define"));
		// The first read runs plan_define, so the plan name maps to the code C01.
		assertEquals("C01", engineData("J29_REFRESH").get("机动车交强险"));

		MockHttpServletRequest update = config(session, "J29_REFRESH", "all_department_define");
		update.setParameter("cacheId", ((DecisionCacheConfig) search(session, "J29_REFRESH").get(0)).getCacheId());
		handle("/decisionCacheConfigUpdate.do", update);
		// The edit alone does not change what the engine returns: the plan data cached by the
		// earlier read is still served.
		assertEquals("C01", engineData("J29_REFRESH").get("机动车交强险"));

		assertEquals("ruleengine/decisionCacheConfig_done", handle("/cacheRefresh.do", next(session)).getViewName());
		Map afresh = engineData("J29_REFRESH");
		// After the refresh the configuration is read again with its new statement, so the plan
		// name is gone and the department name maps to 01.
		assertNull(afresh.get("机动车交强险"));
		assertEquals("01", afresh.get("北京分公司"));
	}
}
