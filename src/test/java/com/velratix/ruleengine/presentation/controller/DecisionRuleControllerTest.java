/*
 * Exercises rule definitions, rules, their versioned row tables, single rows and the Excel import
 * through the web handlers. A definition names its fact, condition, conclusion and message
 * columns, and a rule belongs to a definition. A version is a table of rows, kept raw and also in
 * coded form, and one version is made effective. The static helpers build each layer on the one
 * before (columns once, then definition, rule, version), and DecisionChangesControllerTest calls
 * them too. Some steps call service beans or the database directly, to set up a version or a
 * calibration use, or to check what a screen leaves behind.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.biz.service.ICalibHistoryService;
import com.velratix.ruleengine.biz.service.ICalibRuleService;
import com.velratix.ruleengine.biz.service.IDecisionRuleDefineService;
import com.velratix.ruleengine.biz.service.IDecisionTableService;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionTable;

/** decision rule definitions, decision rules, a rule's table and versions, rows, the Excel row import */
public class DecisionRuleControllerTest {

	/**
	 * Shared by every test that builds a definition, including those of
	 * DecisionChangesControllerTest, so the fixed column ids are added only once per class load;
	 * adding them again would be refused as duplicates.
	 */
	private static boolean columnsAdded;

	/** the columns the rules below use, once (ids as the row tables name them), with exchangers that need no code table; the car age, an interval, checked for at most two decimals */
	static void addColumns(MockHttpServletRequest session) throws Exception {
		// The flag is checked and set before any add, so later calls return at once whatever the
		// adds did.
		if (columnsAdded) {
			return;
		}
		columnsAdded = true;
		// Each entry is {id, name, English name, exchanger, verifier}. The boolean exchanger codes
		// 是 as true and 否 as false. COL02's length verifier is what refuses the three-decimal
		// interval in the import test.
		String[][] columns = { { "COL01", "是否续保", "renewal", "columnBooleanExchanger", "" }, { "COL02", "车龄", "carAge", "columnDirectReturnExchanger", "columnLengthExchanger" },
				{ "COL03", "折扣", "discount", "columnDirectReturnExchanger", "" }, { "COL04", "提示", "tip", "columnMessageExchanger", "" } };
		for (int i = 0; i < columns.length; i++) {
			MockHttpServletRequest add = next(session);
			add.setParameter("columnDefineId", columns[i][0]);
			add.setParameter("columnName", columns[i][1]);
			add.setParameter("columnEnglishName", columns[i][2]);
			add.setParameter("executeType", "columnStringExecutor");
			add.setParameter("exchangeType", columns[i][3]);
			add.setParameter("verifyType", columns[i][4]);
			// The result is not checked, so a refused add shows up only later, when a definition
			// or row names the column.
			handle("/decisionColumnDefineAdd.do", add);
		}
	}

	/** a definition with COL01, COL02 as conditions, COL03 as conclusion, COL04 as message; returns its id */
	static String addDefine(MockHttpServletRequest session, String name, String businessType) throws Exception {
		// The two conditions are two values of one parameter, hence addParameter. The id comes
		// from the last hit of a search on the name, which matches partial names, so callers pass
		// names unique within the run.
		addColumns(session);
		MockHttpServletRequest add = next(session);
		add.setParameter("ruleDefineName", name);
		add.setParameter("businessType", businessType);
		add.setParameter("executeType", "ONE");
		add.setParameter("factType1", "Map");
		add.addParameter("factName", "fact");
		add.addParameter("factType", "Map");
		add.addParameter("conditionInfo", new String[] { "COL01", "COL02" });
		add.addParameter("conclusionInfo", "COL03");
		add.setParameter("messageInfo", "COL04");
		assertEquals("ruleengine/decisionRuleDefine_done", handle("/decisionRuleDefineAdd.do", add).getViewName());
		List found = searchDefines(session, name);
		return ((DecisionRuleDefine) found.get(found.size() - 1)).getRuleDefineId();
	}

	/**
	 * Returns the model's definition list for a name search; 交强险 below finds both names beginning
	 * with it.
	 */
	static List searchDefines(MockHttpServletRequest session, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("ruleDefineName", name);
		return (List) handle("/decisionRuleDefineSearch.do", search).getModel().get("decisionRuleDefineList");
	}

	/**
	 * The update input lists two conditions and the message column. The update cuts the conditions
	 * to COL02, replaces the fact with policy and sets executeType to ALL, all of which the view
	 * shows. The delete must also remove the definition's rows in DECISION_RULE_FACT, checked with
	 * a direct count.
	 */
	@Test
	public void ruleDefinitionsAreAddedFoundEditedViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String first = addDefine(session, "交强险折扣定义", "D1");
		addDefine(session, "交强险禁保定义", "R1");
		assertEquals(2, searchDefines(session, "交强险").size());

		MockHttpServletRequest input = next(session);
		input.setParameter("ruleDefineId", first);
		ModelAndView mv = handle("/decisionRuleDefineUpdateInput.do", input);
		assertEquals(2, ((List) mv.getModel().get("conditions")).size());
		assertEquals("COL04", ((DecisionColumnDefine) mv.getModel().get("message")).getColumnDefineId());

		MockHttpServletRequest update = next(session);
		update.setParameter("ruleDefineId", first);
		update.setParameter("ruleDefineName", "交强险折扣定义二");
		update.setParameter("businessType", "D1");
		update.setParameter("executeType", "ALL");
		update.addParameter("factName", "policy");
		update.addParameter("factType", "Map");
		update.addParameter("conditionInfo", "COL02");
		update.addParameter("conclusionInfo", "COL03");
		update.setParameter("messageInfo", "COL04");
		assertEquals("ruleengine/decisionRuleDefine_done", handle("/decisionRuleDefineUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("ruleDefineId", first);
		mv = handle("/decisionRuleDefineView.do", view);
		DecisionRuleDefine viewed = (DecisionRuleDefine) mv.getModel().get("decisionRuleDefine");
		assertEquals("交强险折扣定义二", viewed.getRuleDefineName());
		assertEquals("ALL", viewed.getExecuteType());
		assertEquals(1, viewed.getRuleFacts().size());
		assertEquals("policy", ((DecisionRuleFact) viewed.getRuleFacts().get(0)).getFactName());
		assertEquals(1, ((List) mv.getModel().get("conditions")).size());
		assertEquals("COL03", ((DecisionColumnDefine) mv.getModel().get("conclusion")).getColumnDefineId());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first);
		assertNull(handle("/decisionRuleDefineDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, searchDefines(session, "交强险").size());
		// its facts go with it
		assertEquals(0, new JdbcTemplate((DataSource) getWeb().getBean("dataSource"))
				.queryForObject("select count(*) from DECISION_RULE_FACT where RULE_DEFINE_ID = ?", Integer.class, first).intValue());
	}

	/**
	 * With no objectId, the delete stays on the done view and reports that nothing was chosen to
	 * invalidate.
	 */
	@Test
	public void invalidatingWithNothingSelectedSaysSo() throws Exception {
		ModelAndView mv = handle("/decisionRuleDefineDelete.do", signedIn("admin"));
		assertEquals("ruleengine/decisionRuleDefine_done", mv.getViewName());
		assertEquals("没有选中要失效的对象", mv.getModel().get("errorMsg"));
	}

	/** a rule of the definition given; returns its id */
	static String addRule(MockHttpServletRequest session, String ruleDefineId, String name, String businessType) throws Exception {
		// As with definitions, the id is the last hit of a search, here by business type and name.
		MockHttpServletRequest add = next(session);
		add.setParameter("businessType", businessType);
		add.setParameter("ruleDefineId", ruleDefineId);
		add.setParameter("ruleName", name);
		assertEquals("ruleengine/decisionRule_done", handle("/decisionRuleAdd.do", add).getViewName());
		List found = searchRules(session, businessType, name);
		return ((DecisionRule) found.get(found.size() - 1)).getRuleId();
	}

	static List searchRules(MockHttpServletRequest session, String businessType, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("businessType", businessType);
		search.setParameter("ruleName", name);
		return (List) handle("/decisionRuleSearch.do", search).getModel().get("decisionRuleList");
	}

	/**
	 * No other test in this class uses D2, so the add input lists exactly the one definition. A
	 * new rule has department code -1. After the update to 01, the view shows that department's
	 * name, the rule's definition and the definition's four columns. The delete invalidates the
	 * rule, leaving one search hit.
	 */
	@Test
	public void rulesAreAddedFoundRenamedEditedViewedAndInvalidated() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "监管折扣定义", "D2");
		MockHttpServletRequest input = next(session);
		input.setParameter("businessType", "D2");
		assertEquals(1, ((List) handle("/decisionRuleAddInput.do", input).getModel().get("decisionRuleDefineList")).size());
		String first = addRule(session, define, "北京监管折扣", "D2");
		addRule(session, define, "上海监管折扣", "D2");
		assertEquals(2, searchRules(session, "D2", "监管折扣").size());
		assertEquals("-1", ((DecisionRule) searchRules(session, "D2", "北京").get(0)).getDepartmentCode());

		MockHttpServletRequest rename = next(session);
		rename.setParameter("ruleId", first);
		rename.setParameter("ruleName", "北京分公司监管折扣");
		handle("/decisionRuleNameUpdate.do", rename);
		MockHttpServletRequest update = next(session);
		update.setParameter("ruleId", first);
		update.setParameter("departmentCode", "01");
		assertEquals("ruleengine/decisionRule_done", handle("/decisionRuleUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("ruleId", first);
		ModelAndView mv = handle("/decisionRuleView.do", view);
		DecisionRule viewed = (DecisionRule) mv.getModel().get("decisionRule");
		assertEquals("北京分公司监管折扣", viewed.getRuleName());
		assertEquals("北京分公司", viewed.getDepartmentName());
		assertEquals(define, viewed.getRuleDefine().getRuleDefineId());
		assertEquals(4, ((List) mv.getModel().get("decisionColumnDefineList")).size());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first);
		assertNull(handle("/decisionRuleDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, searchRules(session, "D2", "监管折扣").size());
	}

	@Test
	public void aRuleIsInvalidatedOnlyOnceTheCalibrationsUsingItAreReplaced() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String rule = addRule(session, addDefine(session, "必保定义", "R2"), "必保规则", "R2");
		CalibRule use = new CalibRule();
		use.setCalibId("C9001");
		use.setRuleId(rule);
		use.setBusinessType("R2");
		((ICalibRuleService) getWeb().getBean("calibRuleServiceTransaction")).insert(use);

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", rule);
		ModelAndView mv = handle("/decisionRuleDelete.do", delete);
		assertEquals("ruleengine/decisionRule_search", mv.getViewName());
		assertEquals("规则已被口径使用，不能失效。规则ID：" + rule, mv.getModel().get("failureMsg"));

		CalibHistory replaced = new CalibHistory();
		replaced.setCalibID("C9001");
		((ICalibHistoryService) getWeb().getBean("calibHistoryServiceTransaction")).insert(replaced);
		delete = next(session);
		delete.addParameter("objectId", rule);
		assertEquals("ruleengine/decisionRule_done", handle("/decisionRuleDelete.do", delete).getViewName());
		assertEquals(0, searchRules(session, "R2", "必保规则").size());
	}

	@Test
	public void theRuleScreensNeedABusinessType() throws Exception {
		ModelAndView mv = handle("/decisionRuleSearchMenu.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("业务类型不能为空。", mv.getModel().get("errorMsg"));
	}

	/** a new table version of the rule with the rows given ({renewal, carAge, discount, tip} each), as the import stores it */
	static void addVersion(String ruleId, String ruleDefineId, String versionNo, String[]... values) {
		DecisionRule rule = new DecisionRule();
		rule.setRuleDefine(((IDecisionRuleDefineService) getWeb().getBean("decisionRuleDefineServiceTransaction")).getDecisionRuleDefineById(ruleDefineId));
		DecisionTable table = new DecisionTable();
		table.setRuleId(ruleId);
		table.setVersionNo(versionNo);
		table.setAttachment(new DecisionAttach());
		List rows = new ArrayList();
		for (int i = 0; i < values.length; i++) {
			DecisionRow row = new DecisionRow();
			row.setIndexId(i + 1);
			for (int c = 0; c < values[i].length; c++) {
				row.setCol("COL0" + (c + 1), values[i][c]);
			}
			rows.add(row);
		}
		table.setRows(rows);
		List tables = new ArrayList();
		tables.add(table);
		rule.setTables(tables);
		((IDecisionTableService) getWeb().getBean("decisionTableServiceTransaction")).insert(rule);
	}

	/**
	 * A null version number opens the rule's edit page, which shows the effective version;
	 * otherwise verNo selects that version's detail page.
	 */
	static ModelAndView versionPage(MockHttpServletRequest session, String ruleId, String versionNo) throws Exception {
		MockHttpServletRequest request = next(session);
		request.setParameter("ruleId", ruleId);
		if (versionNo == null) {
			return handle("/decisionRuleUpdateInput.do", request);
		}
		request.setParameter("verNo", versionNo);
		return handle("/getDetailByVersionNo.do", request);
	}

	/**
	 * For handlers that write their answer to the response body rather than to a model; returns
	 * that body as text.
	 */
	static String text(String url, MockHttpServletRequest request) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		handle(url, request, response);
		return response.getContentAsString();
	}

	/**
	 * Two versions exist but none is effective, so the page lists both tables and no rows. Making
	 * V1 effective through relationUpdate2 fills rowList with V1's raw values, while the table's
	 * code rows hold the coded ones. Version names are sent percent-encoded and echoed back
	 * decoded. V2 is refused the name V1 already holds with Exist, and an ampersand comes back
	 * HTML-escaped. The relation update then renames the rule, narrows the conditions and sets
	 * V1's start date through its tableId.
	 */
	@Test
	public void aRulesVersionsAreShownNamedMadeEffectiveAndItsDefinitionEdited() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "模型折扣定义", "D3");
		String rule = addRule(session, define, "模型折扣", "D3");
		addVersion(rule, define, "V1", new String[] { "是", "[0,3)", "0.8", "续保三年内" }, new String[] { "否", "", "1", "" });
		addVersion(rule, define, "V2", new String[] { "是", "", "0.9", "" });

		ModelAndView mv = versionPage(session, rule, null);
		assertEquals(2, ((DecisionRule) mv.getModel().get("decisionRule")).getTables().size());
		assertEquals(0, ((List) mv.getModel().get("rowList")).size());
		assertEquals(Boolean.TRUE, mv.getModel().get("controllFlag"));
		assertEquals("1", mv.getModel().get("isDisplay"));
		assertEquals("1", mv.getModel().get("codeDisplay"));

		MockHttpServletRequest effective = next(session);
		effective.setParameter("ruleId", rule);
		effective.setParameter("versionNo", "V1");
		assertEquals("ruleengine/decisionRule_done", handle("/decisionRuleRelationUpdate2.do", effective).getViewName());
		mv = versionPage(session, rule, null);
		assertEquals("V1", mv.getModel().get("versionNo"));
		assertEquals(1, ((List) mv.getModel().get("decisionRuleVersion")).size());
		List rows = (List) mv.getModel().get("rowList");
		assertEquals(2, rows.size());
		assertEquals("[0,3)", ((DecisionRow) rows.get(0)).getColumnMap().get("COL02"));
		DecisionTable v1 = (DecisionTable) ((DecisionRule) mv.getModel().get("decisionRule")).getTables().get(1); // newest first
		assertEquals("true", ((DecisionRow) v1.getCodeRows().get(0)).getColumnMap().get("COL01"));
		mv = versionPage(session, rule, "V2");
		assertEquals("0.9", ((DecisionRow) ((List) mv.getModel().get("rowList")).get(0)).getColumnMap().get("COL03"));

		MockHttpServletRequest name = next(session);
		name.setParameter("ruleId", rule);
		name.setParameter("versionNo", "V1");
		name.setParameter("versionName", "%E4%B8%80%E6%9C%88%E7%89%88");
		assertEquals("一月版", text("/decisionRuleUpdateVersionNo.do", name));
		name.setParameter("versionNo", "V2");
		assertEquals("Exist", text("/decisionRuleUpdateVersionNo.do", name));
		name.setParameter("versionName", "%E7%94%B2%26%E4%B9%99");
		assertEquals("甲&amp;乙", text("/decisionRuleUpdateVersionNo.do", name));

		MockHttpServletRequest relation = next(session);
		relation.setParameter("ruleId", rule);
		mv = handle("/decisionRuleRelationSearch.do", relation);
		assertEquals(2, ((List) mv.getModel().get("conditions")).size());
		MockHttpServletRequest update = next(session);
		update.setParameter("ruleId", rule);
		update.setParameter("versionNo", "V1");
		update.setParameter("ruleDefineId", define);
		update.setParameter("ruleName", "模型折扣（新）");
		update.setParameter("executeType", "ALL");
		update.addParameter("conditionInfo", "COL02");
		update.setParameter("conclusionInfo", "COL03");
		update.setParameter("messageInfo", "COL04");
		update.addParameter("tableId", v1.getTableId());
		update.addParameter("versionStartDate", "2027-01-01");
		assertEquals("ruleengine/decisionRule_done", handle("/decisionRuleRelationUpdate.do", update).getViewName());
		mv = versionPage(session, rule, null);
		DecisionRule edited = (DecisionRule) mv.getModel().get("decisionRule");
		assertEquals("模型折扣（新）", edited.getRuleName());
		// The version name given earlier survives the relation update.
		assertEquals("一月版", edited.getVersionName());
		assertEquals("ALL", edited.getRuleDefine().getExecuteType());
		assertEquals(1, ((List) mv.getModel().get("conditions")).size());
		assertEquals("2027-01-01", new java.text.SimpleDateFormat("yyyy-MM-dd").format(((DecisionTable) edited.getTables().get(1)).getVersionStartDate()));
	}

	/**
	 * P1;P2 is accepted for V1. P2 alone is refused for V2 with error because V1 already holds it.
	 * A list separated by / instead of ; is answered with reg.
	 */
	@Test
	public void aParityVersionIsRefusedWhenAnotherVersionHasIt() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "核保折扣定义", "D4");
		String rule = addRule(session, define, "核保折扣", "D4");
		addVersion(rule, define, "V1", new String[] { "是", "", "0.8", "" });
		addVersion(rule, define, "V2", new String[] { "否", "", "0.9", "" });
		MockHttpServletRequest parity = next(session);
		parity.setParameter("method", "ajaxQueryParityVersionNoSubitems");
		parity.setParameter("ruleId", rule);
		parity.setParameter("versionNo", "V1");
		parity.setParameter("parityVersionNo", "P1;P2");
		assertEquals("{\"msg\":\"success\"}", text("/decisionRuleAJAXRequest.do", parity));
		parity.setParameter("versionNo", "V2");
		parity.setParameter("parityVersionNo", "P2");
		assertEquals("{\"msg\":\"error\"}", text("/decisionRuleAJAXRequest.do", parity));
		parity.setParameter("parityVersionNo", "P3/P4");
		assertEquals("{\"msg\":\"reg\"}", text("/decisionRuleAJAXRequest.do", parity));
	}

	/**
	 * Rows of one table, found by its table id.
	 */
	static List searchRows(MockHttpServletRequest session, String tableId) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("tableId", tableId);
		return (List) handle("/decisionRowSearch.do", search).getModel().get("decisionRowList");
	}

	/**
	 * Rows are listed raw (是 in COL01) and numbered from 1. The update input also returns the
	 * coded row and the rule with the effective table's two rows. Updating only col03 leaves col02
	 * as it was. Deleting a row also removes its coded copy, as the version page shows.
	 */
	@Test
	public void rowsAreFoundViewedTheirCodesEditedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "限保定义", "R3");
		String rule = addRule(session, define, "限保规则", "R3");
		addVersion(rule, define, "V1", new String[] { "是", "[0,3)", "0.8", "" }, new String[] { "否", "", "1", "" });
		MockHttpServletRequest effective = next(session);
		effective.setParameter("ruleId", rule);
		effective.setParameter("versionNo", "V1");
		handle("/decisionRuleRelationUpdate2.do", effective);

		MockHttpServletRequest view = next(session);
		view.setParameter("ruleId", rule);
		// The row view stores the rule, not a list, under decisionRowList; its only table is V1.
		DecisionRule viewed = (DecisionRule) handle("/decisionRowView.do", view).getModel().get("decisionRowList");
		DecisionTable table = (DecisionTable) viewed.getTables().get(0);
		List rows = searchRows(session, table.getTableId());
		assertEquals(2, rows.size());
		DecisionRow first = (DecisionRow) rows.get(0);
		assertEquals("是", first.getCol01());
		assertEquals(1, first.getIndexId());

		MockHttpServletRequest input = next(session);
		input.setParameter("decisionRowId", first.getDecisionRowId());
		input.setParameter("ruleId", rule);
		input.setParameter("versionNo", "V1");
		ModelAndView mv = handle("/decisionRowUpdateInput.do", input);
		assertEquals("true", ((DecisionRow) mv.getModel().get("decisionRowCode")).getCol01());
		assertEquals(2, ((DecisionRule) mv.getModel().get("decisionRule")).getTable().getRows().size());

		MockHttpServletRequest update = next(session);
		update.setParameter("decisionRowId", first.getDecisionRowId());
		update.setParameter("col03", "0.85");
		assertEquals("ruleengine/decisionRow_done", handle("/decisionRowUpdate.do", update).getViewName());
		// The same input request is sent again to read the row after the update.
		DecisionRow edited = (DecisionRow) handle("/decisionRowUpdateInput.do", input).getModel().get("decisionRowCode");
		assertEquals("0.85", edited.getCol03());
		assertEquals("[0,3)", edited.getCol02());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", first.getDecisionRowId());
		assertNull(handle("/decisionRowDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, searchRows(session, table.getTableId()).size());
		DecisionRule page = (DecisionRule) versionPage(session, rule, null).getModel().get("decisionRule");
		assertEquals("its coded copy goes too", 1, ((DecisionTable) page.getTables().get(0)).getCodeRows().size());
	}

	/**
	 * A delete without objectId and a row view without ruleId each answer with their own message.
	 */
	@Test
	public void rowScreensSayWhatIsMissing() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		assertEquals("没有选中要删除的对象", handle("/decisionRowDelete.do", next(session)).getModel().get("errorMsg"));
		assertEquals("无效列定义ID", handle("/decisionRowView.do", next(session)).getModel().get("errorMsg"));
	}

	/** the import form in the session given: rule, definition and a workbook whose first row holds the titles given */
	static MockMultipartHttpServletRequest upload(MockHttpServletRequest session, String ruleId, String ruleDefineId, String[]... rows) throws Exception {
		// Writes each array as one sheet row of an in-memory .xls workbook, the first array being
		// the titles. The workbook is wrapped in a multipart request that carries the signed-in
		// request's user and session, so the import runs as that user.
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet();
		for (int r = 0; r < rows.length; r++) {
			HSSFRow row = sheet.createRow(r);
			for (int i = 0; i < rows[r].length; i++) {
				row.createCell(i).setCellValue(rows[r][i]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		wb.write(out);
		MockMultipartHttpServletRequest upload = new MockMultipartHttpServletRequest();
		upload.setRemoteUser(session.getRemoteUser());
		upload.setSession(session.getSession());
		upload.setParameter("ruleId", ruleId);
		upload.setParameter("ruleDefineId", ruleDefineId);
		upload.addFile(excelFile("rows.xls", out.toByteArray()));
		return upload;
	}

	/**
	 * The import menu copies ruleIdPara into its model as ruleId. Titles are matched to the
	 * definition's columns by column name, 是否续保 to COL01 and so on. The import adds a version
	 * whose number starts with Ver, and that version lists both data rows with the tip in COL04.
	 */
	@Test
	public void rowsImportedFromExcelBecomeANewVersionOfTheRule() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "批改定义", "R4");
		String rule = addRule(session, define, "批改规则", "R4");
		MockHttpServletRequest menu = next(session);
		menu.setParameter("ruleIdPara", rule);
		menu.setParameter("ruleDefineIdPara", define);
		assertEquals(rule, handle("/importDecisionRowMenu.do", menu).getModel().get("ruleId"));

		ModelAndView mv = handle("/importDecisionRow.do", upload(session, rule, define, new String[] { "是否续保", "车龄", "折扣", "提示" },
				new String[] { "是", "[0,3)", "0.8", "续保" }, new String[] { "否", "", "1", "" }));
		assertEquals("ruleengine/decisionRow_done", mv.getViewName());
		DecisionRule imported = (DecisionRule) versionPage(session, rule, null).getModel().get("decisionRule");
		assertEquals(1, imported.getTables().size());
		DecisionTable table = (DecisionTable) imported.getTables().get(0);
		assertTrue(table.getVersionNo().startsWith("Ver"));
		List rows = (List) versionPage(session, rule, table.getVersionNo()).getModel().get("rowList");
		assertEquals(2, rows.size());
		assertEquals("续保", ((DecisionRow) rows.get(0)).getColumnMap().get("COL04"));
	}

	/**
	 * Three refusals, each on the error page. The first is a title, 座位数, that names no column of
	 * the definition. The second is an empty value in the conclusion column 折扣. The third is a
	 * car-age interval whose bound 2.125 has three decimals, which COL02's length verifier
	 * rejects.
	 */
	@Test
	public void anImportIsRefusedWhenATitleIsNoColumnOfTheDefinitionOrAConclusionIsEmpty() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String define = addDefine(session, "非定价定义", "R5");
		String rule = addRule(session, define, "非定价规则", "R5");
		ModelAndView mv = handle("/importDecisionRow.do", upload(session, rule, define, new String[] { "是否续保", "座位数" }, new String[] { "是", "5" }));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("规则导入失败。excel文件标题\"座位数\"必须已经存在于列定义中！", mv.getModel().get("errorMsg"));
		mv = handle("/importDecisionRow.do", upload(session, rule, define, new String[] { "是否续保", "折扣" }, new String[] { "是", "" }));
		assertEquals("结论列(折扣)不能为空！", mv.getModel().get("errorMsg"));
		mv = handle("/importDecisionRow.do", upload(session, rule, define, new String[] { "车龄", "折扣" }, new String[] { "[0,2.125)", "1" }));
		assertEquals("车龄中对应的区间设置错误：[0,2.125)，最多只能保留两位小数，请重新进行配置。", mv.getModel().get("errorMsg"));
	}
}
