/*
 * Exercises the column screens through the web handlers. It covers column definitions with their
 * executor, exchanger and verifier bean names, and the constants attached to a column. It also
 * covers the dictionary, which shows a column's codes either from a named code table or from its
 * constants. Each test signs in, posts requests built from the session and reads results from the
 * returned model. The last test ties every type name the column forms offer to a bean of the web
 * context.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.biz.service.IColumnExchanger;
import com.velratix.ruleengine.biz.service.IColumnExecutor;
import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.ruleengine.domain.DecisionColumnDefine;

/** decision column definitions, column constants, column dictionary */
public class DecisionColumnControllerTest {

	/**
	 * Builds, without sending, a condition column using the string executor and exchanger, so
	 * callers can change parameters before posting it to the add or update handler. The English
	 * name is derived from the id: COL41 gives col41Fact.
	 */
	private static MockHttpServletRequest addColumn(MockHttpServletRequest session, String id, String name, String constantKey) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("columnDefineId", id);
		add.setParameter("columnName", name);
		add.setParameter("columnEnglishName", id.toLowerCase() + "Fact");
		add.setParameter("columnType", "CONDITION");
		add.setParameter("executeType", "columnStringExecutor");
		add.setParameter("exchangeType", "columnStringExchanger");
		add.setParameter("verifyType", "");
		add.setParameter("constantKey", constantKey);
		return add;
	}

	/**
	 * One-parameter search: sets name to value and returns the list stored under key in the model.
	 */
	private static List search(MockHttpServletRequest session, String url, String key, String name, String value) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter(name, value);
		return (List) handle(url, search).getModel().get(key);
	}

	/**
	 * A name search on 投保人 matches both columns. The update switches COL42 to the number executor
	 * with a length verifier and stamps the updater. After COL41 is deleted, the preserve search,
	 * which fills the same list key, finds one column.
	 */
	@Test
	public void columnsAreAddedFoundEditedViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		assertEquals("ruleengine/decisionColumn_done", handle("/decisionColumnDefineAdd.do", addColumn(session, "COL41", "投保人类型", "")).getViewName());
		handle("/decisionColumnDefineAdd.do", addColumn(session, "COL42", "投保人年龄", ""));

		List found = search(session, "/decisionColumnDefineSearch.do", "decisionColumnDefineList", "columnName", "投保人");
		assertEquals(2, found.size());
		assertEquals("columnStringExecutor", ((DecisionColumnDefine) found.get(0)).getExecuteType());
		assertEquals("admin", ((DecisionColumnDefine) found.get(0)).getCreatedBy());

		MockHttpServletRequest update = addColumn(session, "COL42", "投保人年龄", "");
		update.setParameter("executeType", "columnNumberExecutor");
		update.setParameter("verifyType", "columnLengthExchanger");
		assertEquals("ruleengine/decisionColumn_done", handle("/decisionColumnDefineUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("columnDefineId", "COL42");
		DecisionColumnDefine viewed = (DecisionColumnDefine) handle("/decisionColumnDefineView.do", view).getModel().get("decisionColumnDefine");
		assertEquals("columnNumberExecutor", viewed.getExecuteType());
		assertEquals("columnLengthExchanger", viewed.getVerifyType());
		assertEquals("admin", viewed.getUpdatedBy());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", "COL41");
		assertNull(handle("/decisionColumnDefineDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, search(session, "/columnPreserveSearch.do", "decisionColumnDefineList", "columnName", "投保人").size());
	}

	/**
	 * A second add with an existing column id returns the error page instead of the done view.
	 */
	@Test
	public void aColumnDefinedTwiceIsRefused() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		handle("/decisionColumnDefineAdd.do", addColumn(session, "COL43", "车龄", ""));
		ModelAndView mv = handle("/decisionColumnDefineAdd.do", addColumn(session, "COL43", "车龄", ""));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("列定义已存在，请检查匹配", mv.getModel().get("errorMsg"));
	}

	/**
	 * With no objectId, the handler stays on the done view and reports that nothing was selected.
	 */
	@Test
	public void deleteWithNothingSelectedSaysSo() throws Exception {
		ModelAndView mv = handle("/decisionColumnDefineDelete.do", signedIn("admin"));
		assertEquals("ruleengine/decisionColumn_done", mv.getViewName());
		assertEquals("没有选中要删除的对象", mv.getModel().get("errorMsg"));
	}

	/**
	 * The update sends only the constant id, name and English value, yet the edit screen still
	 * shows COL44, so the column link survives an update that omits it.
	 */
	@Test
	public void constantsOfAColumnAreAddedListedAndEdited() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		handle("/decisionColumnDefineAdd.do", addColumn(session, "COL44", "性别", ""));
		String[][] constants = { { "男", "M" }, { "女", "F" } };
		for (int i = 0; i < constants.length; i++) {
			MockHttpServletRequest add = next(session);
			add.setParameter("columnDefineId", "COL44");
			add.setParameter("constantName", constants[i][0]);
			add.setParameter("constantEnValue", constants[i][1]);
			assertEquals("ruleengine/columnConstant_done", handle("/decisionColumnConstantDefineAdd.do", add).getViewName());
		}
		List found = search(session, "/columnConstantSearch.do", "decisionColumnConstantList", "columnDefineId", "COL44");
		assertEquals(2, found.size());
		DecisionColumnConstant male = (DecisionColumnConstant) found.get(0);
		assertEquals("admin", male.getCreatedBy());

		MockHttpServletRequest update = next(session);
		update.setParameter("constantId", male.getConstantId());
		update.setParameter("constantName", "男性");
		update.setParameter("constantEnValue", "M");
		handle("/columnConstantUpdate.do", update);

		MockHttpServletRequest edit = next(session);
		edit.setParameter("constantId", male.getConstantId());
		DecisionColumnConstant edited = (DecisionColumnConstant) handle("/columnConstantUpdateEdit.do", edit).getModel().get("columnConstantDefine");
		assertEquals("男性", edited.getConstantName());
		assertEquals("COL44", edited.getColumnDefineId());
	}

	/**
	 * No constantId gives the error page rather than an empty form.
	 */
	@Test
	public void editingAConstantWithoutIdIsRefused() throws Exception {
		ModelAndView mv = handle("/columnConstantUpdateEdit.do", signedIn("admin"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("无效列定义ID", mv.getModel().get("errorMsg"));
	}

	/**
	 * COL45 names the businessType code table and lists that table's two codes. COL46 names none,
	 * so it lists its own constant, and its sample is that constant. The explanation 条件 matches
	 * the CONDITION type that addColumn sets.
	 */
	@Test
	public void theDictionaryShowsAColumnsCodesFromItsConstantsOrItsCodeTable() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		handle("/decisionColumnDefineAdd.do", addColumn(session, "COL45", "业务类型", "businessType"));
		handle("/decisionColumnDefineAdd.do", addColumn(session, "COL46", "渠道标志", ""));
		MockHttpServletRequest add = next(session);
		add.setParameter("columnDefineId", "COL46");
		add.setParameter("constantName", "代理");
		add.setParameter("constantEnValue", "A");
		handle("/decisionColumnConstantDefineAdd.do", add);

		List columns = search(session, "/decisionFieldExplain.do", "columnDefineList", "columnDefineId", "COL45");
		assertEquals("businessType", ((ColumnDefine) columns.get(0)).getCodeTableInfo());
		assertEquals("条件", ((ColumnDefine) columns.get(0)).getColumnExplain());

		List codes = search(session, "/relationTableView.do", "relationTableList", "columnDefineId", "COL45");
		assertEquals(2, codes.size());
		assertEquals("新保", ((ColumnDefine) codes.get(0)).getValueChineseName());
		codes = search(session, "/relationTableView.do", "relationTableList", "columnDefineId", "COL46");
		assertEquals("A", ((ColumnDefine) codes.get(0)).getValueCode());

		MockHttpServletRequest sample = next(session);
		sample.setParameter("columnDefineId", "COL46");
		ColumnDefine s = (ColumnDefine) handle("/columnSampleView.do", sample).getModel().get("columnDefineSample");
		assertEquals("代理", s.getValueChineseName());
	}

	/**
	 * Reads the form's type list from the source tree, so the test must run with the project root
	 * as its working directory. Each name that starts with column, ends in Executor or Exchanger
	 * and is followed by = must be a bean of that kind; a failure names the bean. The count of 17
	 * catches options that were removed or no longer match the pattern.
	 */
	@Test
	public void everyTypeTheFormsOfferIsAnExecutorOrExchangerBean() throws Exception {
		String types = new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/jsp/ruleengine/decisionColumn_types.jspf").toPath()), StandardCharsets.UTF_8);
		// Group 1 is the whole bean name and group 2 its kind suffix.
		Matcher m = Pattern.compile("(column\\w+(Executor|Exchanger))=").matcher(types);
		int count = 0;
		while (m.find()) {
			Object bean = getWeb().getBean(m.group(1));
			assertTrue(m.group(1), m.group(2).equals("Executor") ? bean instanceof IColumnExecutor : bean instanceof IColumnExchanger);
			count++;
		}
		assertEquals(17, count);
	}
}
