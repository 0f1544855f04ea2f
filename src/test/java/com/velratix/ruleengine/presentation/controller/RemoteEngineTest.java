/*
 * Calls the engine's remote exporters through HTTP-invoker proxies on the port RemoteTestSupport
 * gives, over one rule built through the screens. rule() makes a package, its cache configuration,
 * five columns, a definition and a Z1 rule whose two imported rows are made effective, and keeps
 * the id in a static field so all tests share that rule. The tests execute it by rule id and by
 * business type through calibration relations, drive request types of executeEngine, read and copy
 * rules through the synchronisation service, wait for the preload to fill the rule cache and for a
 * logged execution to reach REMOTE_INFO. Because the rule is shared, a test that edits a row puts
 * it back and a test that deletes a row works on a copy.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.ehcache.CacheManager;

import org.junit.Test;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;

import com.velratix.ruleengine.biz.service.ServiceLocator;
import com.velratix.ruleengine.biz.service.impl.ExeCalibMatchServiceImp;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRowRequest;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleRequest;
import com.velratix.ruleengine.domain.DecisionRuleResponse;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.domain.DecisionTableRequest;
import com.velratix.ruleengine.domain.RowResult;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;
import com.velratix.ruleengine.presentation.remote.ISynRuleEngineExecuteHttpRemote;
import com.velratix.tpfa.app.web.exception.WebException;

/**
 * execute a decision table, the task-correction engine, rule synchronisation, the start-up preload, the
 * execution log: the exporters of /WEB-INF/remote-servlet.xml called through real HTTP-invoker proxies, over a rule made on the screens.
 */
public class RemoteEngineTest {

	/**
	 * Id of the shared rule, null until rule() has finished once.
	 */
	private static String ruleId;

	/**
	 * Id of the shared rule's definition, set by rule() alongside ruleId.
	 */
	private static String ruleDefineId;

	/**
	 * Uses the model's errorMsg as the failure text, so a refused screen shows why.
	 */
	private static void done(String view, org.springframework.web.servlet.ModelAndView mv) {
		assertEquals(String.valueOf(mv.getModel().get("errorMsg")), view, mv.getViewName());
	}

	/**
	 * afterPropertiesSet must run before getObject or no proxy exists; each call builds a new
	 * proxy on loopback at /ruleengine/remote/ plus the exporter name.
	 */
	static Object proxy(Class type, String exporter) throws Exception {
		HttpInvokerProxyFactoryBean factory = new HttpInvokerProxyFactoryBean();
		factory.setServiceUrl("http://127.0.0.1:" + RemoteTestSupport.port() + "/ruleengine/remote/" + exporter);
		factory.setServiceInterface(type);
		factory.afterPropertiesSet();
		return factory.getObject();
	}

	static IRuleEngineExecuteHttpRemote engine() throws Exception {
		return (IRuleEngineExecuteHttpRemote) proxy(IRuleEngineExecuteHttpRemote.class, "ruleEngineExecute");
	}

	static ISynRuleEngineExecuteHttpRemote syn() throws Exception {
		return (ISynRuleEngineExecuteHttpRemote) proxy(ISynRuleEngineExecuteHttpRemote.class, "synRuleEngineExecute");
	}

	/** a column; type = its packageType, numberType or stringType as its executor reads it */
	private static void column(MockHttpServletRequest session, String id, String name, String fact, String executor, String exchanger, String type)
			throws Exception {
		// The id given (COL11 to COL15) is how the definition below names the column, and the
		// English name is the fact key execute fills.
		MockHttpServletRequest add = next(session);
		add.setParameter("columnDefineId", id);
		add.setParameter("columnName", name);
		add.setParameter("columnEnglishName", fact);
		add.setParameter("executeType", executor);
		add.setParameter("exchangeType", exchanger);
		add.setParameter("packageType", type);
		add.setParameter("numberType", type);
		add.setParameter("stringType", type);
		done("ruleengine/decisionColumn_done", handle("/decisionColumnDefineAdd.do", add));
	}

	/**
	 * Once: an agent package and the engine's package configuration, five columns, a definition whose
	 * conditions are the usage (a string), the car age (an interval) and the agent (a package), a rule of business type Z1
	 * and its rows imported from Excel and made effective.
	 */
	static synchronized String rule() throws Exception {
		// synchronized with an early return, so repeated or concurrent callers all get one rule.
		if (ruleId != null) {
			return ruleId;
		}
		MockHttpServletRequest session = signedIn("admin");
		// The package's name is the agent value of the first imported row, so only agent code
		// N1A01 matches that row.
		MockHttpServletRequest pack = next(session);
		pack.setParameter("packageName", "远程营销员包");
		pack.setParameter("isvehicle", "1");
		pack.setParameter("agentCode", "N1A01");
		pack.setParameter("agentChineseName", "李雷");
		pack.setParameter("agent", "N1A01 李雷");
		done("ruleengine/collectionPackage_done", handle("/collectionPackageAdd.do", pack));
		// The package cache configuration the engine reads afresh on the CA7 refresh at the end of
		// rule().
		MockHttpServletRequest config = next(session);
		config.setParameter("cacheName", "collectionPackage");
		config.setParameter("cacheType", "PAC");
		done("ruleengine/decisionCacheConfig_done", handle("/decisionCacheConfigAdd.do", config));

		column(session, "COL11", "使用性质", "useNature", "columnStringExecutor", "columnDirectReturnExchanger", "EQUAL");
		column(session, "COL12", "车龄区间", "vehicleYears", "columnNumberExecutor", "columnDirectReturnExchanger", "INTERVAL");
		column(session, "COL13", "营销员包", "agentCode", "columnPackageExecutor", "columnPackageExchanger", "AGENT");
		column(session, "COL14", "系数", "ratio", "columnMessageExecutor", "columnDirectReturnExchanger", "");
		column(session, "COL15", "提示", "remark", "columnMessageExecutor", "columnMessageExchanger", "");
		// Conditions COL11 to COL13, conclusion COL14 and message COL15; answer() reads the
		// conclusion as ratio and the row message.
		MockHttpServletRequest define = next(session);
		define.setParameter("ruleDefineName", "远程调用定义");
		define.setParameter("businessType", "Z1");
		define.setParameter("executeType", "ALL");
		define.addParameter("factName", "fact");
		define.addParameter("factType", "Map");
		define.addParameter("conditionInfo", new String[] { "COL11", "COL12", "COL13" });
		define.addParameter("conclusionInfo", "COL14");
		define.setParameter("messageInfo", "COL15");
		done("ruleengine/decisionRuleDefine_done", handle("/decisionRuleDefineAdd.do", define));
		List defines = DecisionRuleControllerTest.searchDefines(session, "远程调用定义");
		ruleDefineId = ((com.velratix.ruleengine.domain.DecisionRuleDefine) defines.get(0)).getRuleDefineId();
		String rule = DecisionRuleControllerTest.addRule(session, ruleDefineId, "远程调用规则", "Z1");

		// Row one needs 营业, an age in [0,3) and the package and answers 1.2; row two leaves age
		// and agent blank and answers 0.9 for any age and agent.
		done("ruleengine/decisionRow_done", handle("/importDecisionRow.do", DecisionRuleControllerTest.upload(session, rule, ruleDefineId,
				new String[] { "使用性质", "车龄区间", "营销员包", "系数", "提示" },
				new String[] { "营业", "[0,3)", "远程营销员包", "1.2", "营业新车" },
				new String[] { "非营业", "", "", "0.9", "非营业车" })));
		// The first table's version is what the relation update makes effective.
		DecisionTable table = (DecisionTable) ((DecisionRule) DecisionRuleControllerTest.versionPage(session, rule, null).getModel().get("decisionRule"))
				.getTables().get(0);
		MockHttpServletRequest effective = next(session);
		effective.setParameter("ruleId", rule);
		effective.setParameter("versionNo", table.getVersionNo());
		done("ruleengine/decisionRule_done", handle("/decisionRuleRelationUpdate2.do", effective));
		// the engine reads the package configuration afresh (the common maps of the reload)
		assertTrue(engine().executeRefushCache("CA7", null));
		// Set only once every step succeeded, so a failure leaves it null for the next call.
		ruleId = rule;
		return rule;
	}

	/**
	 * The keys are the columns' fact names, so each value reaches its condition column.
	 */
	static TableResponse execute(String rule, String usage, String carAge, String agentCode) throws Exception {
		RuleengineRequest request = new RuleengineRequest();
		request.setRuleId(rule);
		Map fact = new HashMap();
		fact.put("useNature", usage);
		fact.put("vehicleYears", carAge);
		fact.put("agentCode", agentCode);
		request.setFact(fact);
		return engine().execute(request);
	}

	/**
	 * One "ratio message" entry per matched row, for example "[1.2 营业新车]", and "[]" when nothing
	 * matched.
	 */
	static String answer(TableResponse response) {
		List answers = new ArrayList();
		for (int i = 0; i < response.getResults().size(); i++) {
			RowResult row = (RowResult) response.getResults().get(i);
			answers.add(row.getResult().get("ratio") + " " + row.getMessage());
		}
		return answers.toString();
	}

	@Test
	public void aRuleAnswersTheRowsItsFactsMatch() throws Exception {
		String rule = rule();
		// Age 2 lies in [0,3) and N1A01 is in the package, so only the first row answers.
		TableResponse response = execute(rule, "营业", "2", "N1A01");
		assertEquals("[1.2 营业新车]", answer(response));
		assertEquals(rule, response.getRuleId());
		// The second row's blank age and agent match 7 and X.
		assertEquals("[0.9 非营业车]", answer(execute(rule, "非营业", "7", "X")));
		// the car age outside the interval, the agent outside the package
		assertEquals("[]", answer(execute(rule, "营业", "5", "N1A01")));
		assertEquals("[]", answer(execute(rule, "营业", "2", "N1A02")));
	}

	/** a dimension of the calibration sets in CALIB26 that a business type on channel 2 is matched by */
	private static void relation(MockHttpServletRequest session, String busType, String matchType, String dimension, String priority, String order)
			throws Exception {
		// Starts from CalibRelationControllerTest's request and adds the match type and priority.
		MockHttpServletRequest add = CalibRelationControllerTest.relation(session, busType, dimension, order);
		add.setParameter("matchType", matchType);
		add.setParameter("matchPriority", priority);
		done("ruleengine/calibRelation_done", handle("/calibRelationAdd.do", add));
	}

	/**
	 * A request by business type answers with the rule of the calibration set whose dimensions the facts hold: a dimension
	 * after a priority one (match type 2) and the whole set of dimensions (match type 1) are part of the key matched.
	 */
	@Test
	public void aRequestByBusinessTypeAnswersWithTheRuleOfTheCalibrationSetItsFactsMatch() throws Exception {
		String rule = rule();
		MockHttpServletRequest session = signedIn("admin");
		// T5 matches on department (priority 1) and then calib_businessType, T6 on department
		// alone; set M1 is inserted straight into CALIB26 and linked to the rule for both types.
		relation(session, "T5", "2", "departmentCode", "1", "1");
		relation(session, "T5", "2", "calib_businessType", "0", "2");
		relation(session, "T6", "1", "departmentCode", "0", "1");
		jdbc().update("insert into CALIB26 (CALIB_ID, DEPARTMENT_CODE, BUSINESS_TYPE) values ('M1', 'AF02', '1')");
		jdbc().update("insert into CALIB_RULE (CALIB_ID, RULE_ID, BUSINESS_TYPE) values ('M1', ?, 'T5'), ('M1', ?, 'T6')", rule, rule);
		// CA6 makes the engine reread the calibration data before the requests.
		assertTrue(engine().executeRefushCache("CA6", null));
		String[] busTypes = { "T5", "T6" };
		for (int i = 0; i < busTypes.length; i++) {
			RuleengineRequest request = new RuleengineRequest();
			request.setCalibBusinessType(busTypes[i]);
			Map fact = new HashMap();
			fact.put("calib_channelSourceType", "2");
			fact.put("departmentCode", "AF02");
			fact.put("calib_businessType", "1");
			fact.put("useNature", "非营业");
			request.setFact(fact);
			// Both types reach the rule through M1, and usage 非营业 picks the second row; the type
			// is the failure text.
			assertEquals(busTypes[i], "[0.9 非营业车]", answer(engine().execute(request)));
		}
	}

	@Test
	public void anUnknownRuleAndARequestWithoutRuleOrBusinessTypeAreRefused() throws Exception {
		// An unknown rule id comes back through the proxy as a WebException naming the id; a
		// request with neither rule nor business type is refused too.
		try {
			execute("N1_UNKNOWN", "营业", "2", "N1A01");
			fail();
		} catch (WebException e) {
			assertEquals("规则匹配口径不存在，请进行配置或调整。规则ID:N1_UNKNOWN", e.getMessage());
		}
		try {
			RuleengineRequest request = new RuleengineRequest();
			request.setFact(new HashMap());
			engine().execute(request);
			fail();
		} catch (WebException e) {
			assertEquals("规则业务类型不能为空！", e.getMessage());
		}
	}

	/**
	 * Asks executeEngine for a rule version's column data with request type
	 * DEICION_METHOD_GET_DECISION_COLUMN_DATA.
	 */
	private static DecisionRuleResponse columnData(String rule, String versionNo) throws Exception {
		DecisionTableRequest table = new DecisionTableRequest();
		table.setRuleId(rule);
		table.setVersionNo(versionNo);
		DecisionRuleRequest request = new DecisionRuleRequest();
		request.setRequestType("DEICION_METHOD_GET_DECISION_COLUMN_DATA");
		request.setDecisionTableRequest(table);
		return engine().executeEngine(request);
	}

	@Test
	public void theTaskCorrectionEngineReadsAndUpdatesARulesColumnsAndRefusesABadRequest() throws Exception {
		String rule = rule();
		// The version passed to both requests is read through the synchronisation service.
		DecisionRule read = syn().getDecisionRuleByRuleId(ruleOf(rule));
		DecisionRuleResponse response = columnData(rule, read.getVersionNo());
		// 0000 is success; column names are keyed by column id and each row is a map keyed the
		// same way, with its row id under DECISIONROWID.
		assertEquals("0000", response.getErrorCode());
		assertEquals("处理成功", response.getErrorMessage());
		assertEquals("车龄区间", response.getColumnDefineIdMap().get("COL12"));
		Map first = (Map) response.getColumnValueList().get(0);
		assertEquals("营业", first.get("COL11"));

		String rowId = (String) first.get("DECISIONROWID");
		// The tip change is also written to DECISION_ANTI_FRAUD, as the count below checks.
		assertEquals("0000", updateTip(rule, read.getVersionNo(), rowId, "营业新车（纠错）").getErrorCode());
		assertEquals("营业新车（纠错）", ((Map) columnData(rule, read.getVersionNo()).getColumnValueList().get(0)).get("COL15"));
		assertEquals(1, jdbc().queryForObject("select count(*) from DECISION_ANTI_FRAUD where DECISION_ROW_ID = ? and COLUMN_VALUE = '营业新车（纠错）'",
				Integer.class, rowId).intValue());
		// back as it was, for the other tests
		updateTip(rule, read.getVersionNo(), rowId, "营业新车");

		// An empty request answers 0002 naming the missing type, and an update with no table
		// answers 0001.
		response = engine().executeEngine(new DecisionRuleRequest());
		assertEquals("0002", response.getErrorCode());
		assertEquals("外部传入参数异常:请求类型为空！", response.getErrorMessage());
		DecisionRuleRequest update = new DecisionRuleRequest();
		update.setRequestType("DEICION_METHOD_DYNAMIC_UPDATE_COLUMN");
		assertEquals("0001", engine().executeEngine(update).getErrorCode());
	}

	/** DEICION_METHOD_GET_DECISION_RULE: the rule of the anti-fraud calibration sets (type 26) of a department and business type */
	@Test
	public void theTaskCorrectionEngineLooksUpTheRuleOfTheAntiFraudSets() throws Exception {
		// A type-26 set for AF01 covering C1 to C3 is what lets the lookup by C1 and AF01 answer
		// 0000; the error message is the failure text.
		MockHttpServletRequest add = next(signedIn("admin"));
		add.setParameter("calibType", "26");
		add.setParameter("calibBusinessType", "C1,C2,C3");
		add.setParameter("departmentCode", "AF01");
		add.setParameter("businessTypes", "1");
		done("ruleengine/calib_done", handle("/calibAdd.do", add));
		DecisionRuleRequest request = new DecisionRuleRequest();
		request.setRequestType("DEICION_METHOD_GET_DECISION_RULE");
		request.setCalibBusinessType("C1");
		request.setDepartmentCode("AF01");
		DecisionRuleResponse response = engine().executeEngine(request);
		assertEquals(response.getErrorMessage(), "0000", response.getErrorCode());
	}

	/** DEICION_METHOD_DYNAMIC_UPDATE_COLUMN: the row's column whose fact name is remark set to the text given */
	private static DecisionRuleResponse updateTip(String rule, String versionNo, String rowId, String tip) throws Exception {
		// remark is COL15's fact name, so only the row's tip column changes.
		DecisionRowRequest row = new DecisionRowRequest();
		row.setRowId(rowId);
		Map fact = new HashMap();
		fact.put("remark", tip);
		row.setFact(fact);
		List rows = new ArrayList();
		rows.add(row);
		DecisionTableRequest table = new DecisionTableRequest();
		table.setRuleId(rule);
		table.setVersionNo(versionNo);
		table.setDecisionRowRequests(rows);
		DecisionRuleRequest update = new DecisionRuleRequest();
		update.setRequestType("DEICION_METHOD_DYNAMIC_UPDATE_COLUMN");
		update.setDecisionTableRequest(table);
		return engine().executeEngine(update);
	}

	/**
	 * A rule carrying only its id, which is all the synchronisation lookups are given.
	 */
	private static DecisionRule ruleOf(String id) {
		DecisionRule rule = new DecisionRule();
		rule.setRuleId(id);
		return rule;
	}

	@Test
	public void aRuleReadThroughTheSynchronisationIsInsertedBackAsANewRuleThatAnswersAlike() throws Exception {
		String rule = rule();
		// Exactly one Z1 rule has this name before the copy is inserted.
		DecisionRule where = new DecisionRule();
		where.setBusinessType("Z1");
		where.setRuleName("远程调用规则");
		assertEquals(1, syn().getDecisionRuleList(where).size());

		DecisionRule read = syn().getDecisionRuleByRuleId(ruleOf(rule));
		DecisionTable table = (DecisionTable) read.getTables().get(0);
		assertEquals(2, table.getRows().size());
		assertEquals("营业", ((DecisionRow) table.getRows().get(0)).getCol11());
		// Inserting the read rule back makes a new rule with its own id, the second one listed,
		// which answers like the original.
		syn().insertDecisionRule(read, null, true);

		List found = syn().getDecisionRuleList(where);
		assertEquals(2, found.size());
		String copy = ((DecisionRule) found.get(1)).getRuleId();
		assertFalse(rule.equals(copy));
		assertEquals("[1.2 营业新车]", answer(execute(copy, "营业", "2", "N1A01")));
	}

	/** a row deleted on the row screen is no longer answered once its rule is reloaded; the other row still is */
	@Test
	public void aDeletedRowIsNoLongerAnswered() throws Exception {
		// The row is deleted from a renamed copy so the shared rule keeps both rows.
		DecisionRule read = syn().getDecisionRuleByRuleId(ruleOf(rule()));
		read.setRuleName("删行规则");
		syn().insertDecisionRule(read, null, true);
		DecisionRule where = new DecisionRule();
		where.setBusinessType("Z1");
		where.setRuleName("删行规则");
		String copy = ((DecisionRule) syn().getDecisionRuleList(where).get(0)).getRuleId();
		DecisionRow first = (DecisionRow) ((DecisionTable) syn().getDecisionRuleByRuleId(ruleOf(copy)).getTables().get(0)).getRows().get(0);
		assertEquals("营业", first.getCol11());

		MockHttpServletRequest session = signedIn("admin");
		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first.getDecisionRowId());
		// validateNewRule reloads the copy so the engine drops the deleted row; the other row
		// still answers.
		assertNull(handle("/decisionRowDelete.do", delete).getModel().get("errorMsg"));
		MockHttpServletRequest reload = next(session);
		reload.setParameter("id", copy);
		done("ruleengine/cacheRefresh_reload", handle("/validateNewRule.do", reload));
		assertEquals("[]", answer(execute(copy, "营业", "2", "N1A01")));
		assertEquals("[0.9 非营业车]", answer(execute(copy, "非营业", "7", "X")));
	}

	/** the preload (run at start) puts every rule in force into the engine's cache; the calibration maps were built at start */
	@Test
	public void thePreloadCachesTheRulesAndTheCalibrationMapsAreBuilt() throws Exception {
		// A non-null selection map shows the calibration maps were built at start.
		assertNotNull(ExeCalibMatchServiceImp.getSelectMap());
		MockHttpServletRequest session = signedIn("admin");
		String rule = DecisionRuleControllerTest.addRule(session, DecisionRuleControllerTest.addDefine(session, "预加载定义", "P3"), "预加载规则", "P3");
		((InitializingBean) getWeb().getBean("initDecisionService")).afterPropertiesSet();
		// The preload rerun by hand may fill the cache later, so the cache is polled every 100 ms
		// for up to ten seconds.
		long end = System.currentTimeMillis() + 10000;
		while (CacheManager.getInstance().getCache("DECISION_RULE_CACHE_NAME").get(rule) == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertNotNull(CacheManager.getInstance().getCache("DECISION_RULE_CACHE_NAME").get(rule));
	}

	/** the execution log the service locator offers is written on the task executor */
	@Test
	public void anExecutionIsLogged() throws Exception {
		RuleengineRequest request = new RuleengineRequest();
		request.setCalibBusinessType("Z1");
		Map fact = new HashMap();
		fact.put("vehicleLicence", "京N10001");
		request.setFact(fact);
		TableResponse response = new TableResponse();
		response.setRuleId("N10_1");
		((ServiceLocator) getWeb().getBean("serviceManager")).getRemoteInfoService().getRemoteInfo(request, response);
		// The log is written on the task executor, so REMOTE_INFO is polled every 100 ms for up to
		// ten seconds before the count is checked.
		long end = System.currentTimeMillis() + 10000;
		String sql = "select count(*) from REMOTE_INFO where RULE_ID = 'N10_1' and LICENCE_PLATE = '京N10001' and CALIB_BUSINESS_TYPE = 'Z1'";
		while (jdbc().queryForObject(sql, Integer.class).intValue() == 0 && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		assertEquals(1, jdbc().queryForObject(sql, Integer.class).intValue());
	}

	/**
	 * A new JdbcTemplate over the web context's dataSource on every call.
	 */
	private static JdbcTemplate jdbc() {
		return new JdbcTemplate((DataSource) getWeb().getBean("dataSource"));
	}
}
