/*
 * Tests the cache-refresh controllers by sending mock requests from a signed-in admin through
 * SiteTestSupport.handle and checking either the returned view or the text written to the
 * response. session() builds a shared fixture once and keeps it in static fields. The fixture is
 * one server linked to one gather that holds CA7 and CA8, and every test that needs it calls
 * session() first. The helpers save an application, find it by batch name and read its detail
 * lines. A refresh is checked by its answer text and then by a non-null result from awaitRefresh
 * for the cache type and rule id sent. The schedules run by fetching their Runnable beans and
 * calling run directly, and database state is checked with a JdbcTemplate over the context's
 * dataSource bean.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.RemoteTestSupport.*;
import static com.velratix.ruleengine.presentation.controller.ServerConfControllerTest.*;
import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.rule.presentation.remote.IRuleExecuteHttpRemote;
import com.velratix.ruleengine.biz.support.HttpInvokerProxyFactory;
import com.velratix.ruleengine.biz.support.ManagerHttpInvokerProxyFactory;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;

/**
 * refresh now, refresh applications, their Excel import, carrying one out, reload this server;
 * the remote refresh, the three schedules. Every refresh goes over HTTP to the site's own exporter on a loopback port,
 * registered as one server in one gather that holds the cache types CA7 and CA8.
 */
public class CacheRefreshControllerTest {

	/**
	 * Column headers passed to upload ahead of the data rows; each data row in the import test
	 * gives five values in the same order.
	 */
	private static final String[] TITLES = { "批次名称", "部门名称", "缓存类型", "口径类型", "规则ID" };

	/**
	 * Stays null until the first session() call registers the server; after that every test reads
	 * it.
	 */
	private static String serverId;

	/**
	 * Set in the same one-time block as serverId, right after the gather is created.
	 */
	private static String gatherId;

	/**
	 * Synchronized so that two callers cannot both see a null serverId and register the server
	 * twice. Each call returns a fresh signed-in request, but the setup runs only once. If a step
	 * in the block throws before serverId is assigned, the next call starts the setup again.
	 */
	private static synchronized MockHttpServletRequest session() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// Only serverId is tested because gatherId is always assigned later in the same block.
		if (serverId == null) {
			addServers(session, "刷新测试引擎");
			serverId = server(session, "刷新测试引擎").getServerId();
			addGathers(session, "刷新测试集合");
			gatherId = gather(session, "刷新测试集合").getGatherId();
			// The server must exist first, since this request links the server's id to the new
			// gather.
			handle("/serverConfInfoSave.do", forGather(session, gatherId, serverId));
			// The gather's cache types are stored in this order, and the first test reads them
			// back as [CA7, CA8].
			handle("/gatherCacheConfSave.do", forGather(session, gatherId, "CA7", "CA8"));
		}
		return session;
	}

	/** a JSONP refresh now: the text written */
	private static String jsonp(String url, MockHttpServletRequest request) throws Exception {
		// With a callback name the controller wraps its JSON as show(...), which the first test
		// checks by the prefix "show({".
		request.setParameter("jsoncallback", "show");
		MockHttpServletResponse response = new MockHttpServletResponse();
		// A null ModelAndView means the handler wrote its answer straight into the response, so
		// the answer is read from there.
		assertNull(SiteTestSupport.handle(url, request, response));
		return response.getContentAsString();
	}

	/**
	 * Saves an application whose main line is CA8 with the given calibration types and whose
	 * temp_1 line is CA7. The lines come back in the order CA8, CA7. The id returned is that of
	 * the first application found under the batch name, so each test uses a batch name of its own.
	 */
	private static String apply(MockHttpServletRequest session, String batchName, String calibTypes) throws Exception {
		MockHttpServletRequest save = next(session);
		save.setParameter("batchName", batchName);
		save.setParameter("departmentCode", "01");
		save.setParameter("cacheType", "CA8");
		save.setParameter("calibTypes", calibTypes);
		save.setParameter("save_id", "temp_1");
		save.setParameter("cacheType1", "CA7");
		assertEquals("ruleengine/cacheRefresh_done", handle("/cacheApplySave.do", save).getViewName());
		return ((ApplyBatchDefine) applications(session, batchName).get(0)).getApplyBatchID();
	}

	/**
	 * Returns the raw list the controller stores under cacheRefreshApplyList; its elements are
	 * ApplyBatchDefine objects.
	 */
	private static List applications(MockHttpServletRequest session, String batchName) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("batchName", batchName);
		return list("/cacheRefreshApplyList.do", search, "cacheRefreshApplyList");
	}

	/**
	 * Returns the detail lines of one application; callers read each line's cacheType, calibTypes
	 * and detail from them.
	 */
	private static List lines(MockHttpServletRequest session, String applyBatchId) throws Exception {
		MockHttpServletRequest detail = next(session);
		detail.setParameter("applyBatchID", applyBatchId);
		return list("/cacheApplyBatchInfoSearch.do", detail, "applyDetail");
	}

	@Test
	public void chosenServersAndGathersAreRefreshedNowOverHttp() throws Exception {
		MockHttpServletRequest session = session();
		// The server list must already contain the fixture server before it can be chosen for a
		// refresh.
		assertTrue(values(list("/frushCache.do", next(session), "serverConfList"), "serverId").contains(serverId));
		MockHttpServletRequest refresh = next(session);
		// The chosen servers go in serverIdArray; the next test leaves it out and is refused.
		refresh.setParameter("serverIdArray", serverId);
		refresh.setParameter("cacheType", "CA8");
		refresh.setParameter("ruleId", "REFRESH_1");
		String answer = jsonp("/refushCache.do", refresh);
		// The message is built from the server name and the rule id, so a success shows both
		// REFRESH_1 and the fixture server's name.
		assertTrue(answer, answer.startsWith("show({") && answer.contains("\"result\":\"success\"") && answer.contains("【刷新测试引擎】：REFRESH_1刷新成功"));
		assertNotNull(awaitRefresh("CA8", "REFRESH_1"));

		List gathers = list("/frushGatherCache.do", next(session), "gatherList");
		// Other tests add more gathers, so the fixture gather is found by the position of its id
		// instead of by a fixed index.
		GatherConfDefine gather = (GatherConfDefine) gathers.get(values(gathers, "gatherId").indexOf(gatherId));
		assertEquals("[CA7, CA8]", values(gather.getItemsList(), "cachesType").toString());
		// This time the gather is chosen instead of a server; the refresh reaches the same fixture
		// server through its link to the gather.
		refresh = forGather(session, gatherId);
		refresh.setParameter("cacheType", "CA8");
		refresh.setParameter("ruleId", "REFRESH_2");
		assertTrue(jsonp("/refushGatherCache.do", refresh).contains("【刷新测试引擎】：REFRESH_2刷新成功"));
		assertNotNull(awaitRefresh("CA8", "REFRESH_2"));
	}

	@Test
	public void aRefreshWithNoServerChosenIsRefused() throws Exception {
		// The request carries no serverIdArray, so the answer is the JSON error and no refresh is
		// sent.
		String answer = jsonp("/refushCache.do", next(session()));
		assertTrue(answer, answer.contains("\"result\":\"error\"") && answer.contains("请选择要刷新的服务器！"));
	}

	@Test
	public void applicationsAreMadeFoundShownAndDeleted() throws Exception {
		MockHttpServletRequest session = session();
		String id = apply(session, "申请批次", "R0_1");
		ApplyBatchDefine found = (ApplyBatchDefine) applications(session, "申请批次").get(0);
		assertEquals("admin", found.getApplyer());
		assertEquals("01", found.getDepartment());
		// A newly saved application has state "0"; once it has been carried out it reads "1".
		assertEquals("0", found.getState());

		List lines = lines(session, id);
		// The two lines keep the order in which apply sends them: the CA8 main line first, then
		// the temp CA7 line.
		assertEquals("[CA8, CA7]", values(lines, "cacheType").toString());
		assertEquals("R0_1", ((ApplyBatchDefine) lines.get(0)).getCalibTypes());
		MockHttpServletRequest choose = next(session);
		choose.setParameter("selectChk", id);
		// Choosing the batch returns both of its lines for the check step.
		assertEquals(2, list("/chooseCheckWay.do", choose, "applyDetail").size());

		MockHttpServletRequest delete = next(session);
		delete.setParameter("selectChk", id);
		assertEquals("ruleengine/cacheRefresh_done", handle("/cacheApplyBatchDelete.do", delete).getViewName());
		// After the delete, nothing is found under the batch name.
		assertEquals(0, applications(session, "申请批次").size());
	}

	@Test
	public void deleteWithNoApplicationChosenIsRefused() throws Exception {
		// session() adds no selectChk, so nothing is chosen and the alert error view comes back.
		ModelAndView mv = handle("/cacheApplyBatchDelete.do", session());
		assertEquals("/common/error_msg_alert", mv.getViewName());
		assertEquals("请选择要删除的批次！", mv.getModel().get("errorMsg"));
	}

	@Test
	public void applicationsAreImportedFromExcel() throws Exception {
		MockHttpServletRequest session = session();
		// Both rows share one batch name, so they form one application with two lines. The test
		// expects the first row to become the CA8 line with calibration type R5_4 and the
		// department to become code 01.
		assertEquals("ruleengine/cacheRefresh_done", handle("/batchImport.do", upload(session, "apply.xls", TITLES,
				new String[] { "导入批次", "北京分公司", "新规则口径表刷新", "非定价流程控制-车商", "" },
				new String[] { "导入批次", "北京分公司", "新规则包缓存刷新", "", "" })).getViewName());
		ApplyBatchDefine imported = (ApplyBatchDefine) applications(session, "导入批次").get(0);
		assertEquals("01", imported.getDepartment());
		List lines = lines(session, imported.getApplyBatchID());
		assertEquals("[CA8, CA7]", values(lines, "cacheType").toString());
		assertEquals("R5_4", ((ApplyBatchDefine) lines.get(0)).getCalibTypes());

		// One cache-type name that cannot be mapped fails the whole import, so no application is
		// saved under that batch name.
		ModelAndView mv = handle("/batchImport.do", upload(session, "apply.xls", TITLES, new String[] { "导入错误批次", "北京分公司", "随便刷新", "", "" }));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("批次导入失败。缓存类型名称错误，请按要求重新填写！", mv.getModel().get("errorMsg"));
		assertEquals(0, applications(session, "导入错误批次").size());
	}

	@Test
	public void anApplicationIsCarriedOutNowOverHttp() throws Exception {
		MockHttpServletRequest session = session();
		// Saves the application and then carries it out at once through refreshCaches.do, which
		// writes one message per line to the response.
		String id = apply(session, "立即批次", "RULE_NOW");
		MockHttpServletRequest now = next(session);
		now.setParameter("applyBatchId", id);
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertNull(SiteTestSupport.handle("/refreshCaches.do", now, response));
		assertTrue(response.getContentAsString(), response.getContentAsString().startsWith("【刷新测试引擎】：RULE_NOW刷新成功!<br/>"));
		assertNotNull(awaitRefresh("CA8", "RULE_NOW"));
		// Carrying the batch out moves its state from "0" to "1".
		assertEquals("1", ((ApplyBatchDefine) applications(session, "立即批次").get(0)).getState());
		// The CA8 line keeps its own result message as its detail.
		assertEquals("【刷新测试引擎】：RULE_NOW刷新成功!<br/>", ((ApplyBatchDefine) lines(session, id).get(0)).getDetail());
	}

	/** with a rule line (CA3): the servers of the gather that holds CA3 of the rule's business type; and a common-data line (CA7) */
	@Test
	public void aRuleLineIsRefreshedThroughTheGatherOfItsBusinessType() throws Exception {
		MockHttpServletRequest session = session();
		// A rule of business type T2 is needed so that its CA3 line can be routed by business
		// type.
		String rule = DecisionRuleControllerTest.addRule(session, DecisionRuleControllerTest.addDefine(session, "刷新规则定义", "T2"), "刷新规则", "T2");
		addGathers(session, "规则刷新集合");
		String ruleGather = gather(session, "规则刷新集合").getGatherId();
		handle("/serverConfInfoSave.do", forGather(session, ruleGather, serverId));
		// The gather holds cache type CA3_T2, which joins the line's CA3 with the rule's T2. Its
		// only server is the fixture server.
		handle("/gatherCacheConfSave.do", forGather(session, ruleGather, "CA3_T2"));
		MockHttpServletRequest save = next(session);
		save.setParameter("batchName", "规则批次");
		save.setParameter("departmentCode", "01");
		save.setParameter("cacheType", "CA3");
		save.setParameter("ruleId", rule);
		save.setParameter("save_id", "temp_1");
		save.setParameter("cacheType1", "CA7");
		// The application holds the CA3 rule line plus a CA7 line that names no rule.
		assertEquals("ruleengine/cacheRefresh_done", handle("/cacheApplySave.do", save).getViewName());

		MockHttpServletRequest now = next(session);
		now.setParameter("applyBatchId", ((ApplyBatchDefine) applications(session, "规则批次").get(0)).getApplyBatchID());
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertNull(SiteTestSupport.handle("/refreshCaches.do", now, response));
		// There are two messages in line order: the rule line names its rule id, and the CA7 line
		// has an empty id before the success text.
		assertEquals("【刷新测试引擎】：" + rule + "刷新成功!<br/>【刷新测试引擎】：刷新成功!<br/>", response.getContentAsString());
		assertNotNull(awaitRefresh("CA3", rule));
	}

	/** queues the application, the timed refresh carries it out when Spring's scheduling runs it */
	@Test
	public void aQueuedApplicationIsCarriedOutByTheTimedRefresh() throws Exception {
		MockHttpServletRequest session = session();
		// Saves an application with two lines (CA8 and CA7).
		String id = apply(session, "定时批次", "RULE_TIMED");
		MockHttpServletRequest queue = next(session);
		queue.setParameter("applyBatchId", id);
		// Queuing adds one TASK_POOL row per line with state '0', so this application gets two
		// rows.
		assertEquals("ruleengine/cacheRefresh_done", handle("/timeRefresh.do", queue).getViewName());
		assertEquals(2, tasks(id, "t.STATE = '0'"));

		((Runnable) getWeb().getBean("timeRefreshCachesRun")).run();
		// Running the timed-refresh bean directly stands in for its scheduled trigger.
		assertNotNull(awaitRefresh("CA8", "RULE_TIMED"));
		assertEquals("【刷新测试引擎】：RULE_TIMED刷新成功!<br/>", ((ApplyBatchDefine) lines(session, id).get(0)).getDetail());
		// After the run, the CA8 line's task has state '1'; the CA7 task's state is not checked.
		assertEquals(1, tasks(id, "i.CACHE_TYPE = 'CA8' and t.STATE = '1'"));
	}

	@Test
	public void theRemoteRefreshAnswersEngineAndRuleManagerProxies() throws Exception {
		// The proxy calls the site's own exporter at address() over HTTP.
		IRuleEngineExecuteHttpRemote engine = (IRuleEngineExecuteHttpRemote) new HttpInvokerProxyFactory().getProxy(address());
		assertTrue(engine.executeRefushCache("CA8", "N2_1"));
		// An empty cache type with no rule id answers false.
		assertFalse(engine.executeRefushCache("", null));
		IRuleExecuteHttpRemote ruleManager = (IRuleExecuteHttpRemote) new ManagerHttpInvokerProxyFactory().getProxy(address());
		// A proxy of a second remote interface, at the same address, also accepts refreshes.
		assertTrue(ruleManager.executeRefushCache("CA8", "N2_2"));
	}

	@Test
	public void theFullRefreshScheduleCallsEveryEngine() throws Exception {
		// Called only to make sure the fixture server exists before every engine is refreshed.
		session();
		// Clearing calls first keeps entries left by earlier tests out of this check.
		calls.clear();
		((Runnable) getWeb().getBean("autoRefreshCachesRun")).run();
		assertNotNull(awaitRefresh("CA6", null));
	}

	@Test
	public void theCalibrationTaskScheduleCallsTheTaskServersAndClosesTheTask() throws Exception {
		session();
		// Adds an open task (state '0') whose SERVER_ADDR is the fixture server's id, so the
		// schedule can find a server to call.
		jdbc().update("insert into CALIB_TASK (CACHE_TYPE, RULE_ID, SERVER_ADDR, STATE) values ('CA8', 'N8_1', ?, '0')", serverId);
		((Runnable) getWeb().getBean("calib1TaskRefreshCachesRun")).run();
		assertNotNull(awaitRefresh("CA8", "N8_1"));
		// When the task is done, the schedule sets its state to '1'.
		assertEquals("1", jdbc().queryForObject("select STATE from CALIB_TASK where RULE_ID = 'N8_1'", String.class));
	}

	/** reload this server (and the remote refresh's CA6): a full reload rebuilds the caches and the calibration maps */
	@Test
	public void thisServerReloadsAllItsCaches() throws Exception {
		// A request with no extra parameters asks for the full reload of this server.
		ModelAndView mv = handle("/validateNewRule.do", session());
		assertEquals("ruleengine/cacheRefresh_reload", mv.getViewName());
		// The success text is returned under the model key listSize.
		assertEquals("全量缓存刷新成功", mv.getModel().get("listSize"));
		// CA6 with no rule id is the full-reload form of the remote refresh, and it answers true.
		assertTrue(((IRuleEngineExecuteHttpRemote) new HttpInvokerProxyFactory().getProxy(address())).executeRefushCache("CA6", null));
	}

	/** how many queued tasks of the application's lines meet the condition */
	private static int tasks(String applyBatchId, String condition) {
		// The join ties each task to its detail line so that tasks can be counted per application.
		// Callers write their condition against the aliases t (TASK_POOL) and i
		// (APPLY_BATCH_INFO), and the condition is appended after the batch filter.
		return jdbc().queryForObject("select count(*) from TASK_POOL t join APPLY_BATCH_INFO i on i.APPLY_BATCH_INFO_ID = t.APPLY_BATCH_INFO_ID"
				+ " where i.APPLY_BATCH_ID = ? and " + condition, Integer.class, applyBatchId);
	}

	private static JdbcTemplate jdbc() {
		// Builds a new template over the web context's dataSource bean on each call.
		return new JdbcTemplate((DataSource) getWeb().getBean("dataSource"));
	}
}
