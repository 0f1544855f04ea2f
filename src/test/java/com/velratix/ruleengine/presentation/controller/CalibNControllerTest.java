/*
 * Tests the numbered calibration tables, whose URLs and model keys are built from the table number
 * n, from 0 to 22. The add and search helpers set bizType from the department ("1" for 01, "0"
 * otherwise), and id reads calibId as a bean property so that one helper works for every table
 * class. The main test runs each table except Calib1 through options, add, search, view and
 * delete. Calib1 has helpers of its own because its form adds one row per channel subitem and
 * customer source.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.ruleengine.domain.Calib22;
import com.velratix.ruleengine.domain.CalibRule;

/** calibration tables CalibN, N = 0-22 (Calib22 by vehicle kind bizType: 1 for department 01, 0 for the others) */
public class CalibNControllerTest {

	static ModelAndView add(MockHttpServletRequest session, int n, String departmentCode, String applyType, String ruleField, String ruleId) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("departmentCode", departmentCode);
		// Calib22 is keyed by bizType; the other tables receive it as well.
		add.setParameter("bizType", departmentCode.equals("01") ? "1" : "0");
		add.setParameter("channelSourceCode", "1");
		add.setParameter("applyType", applyType);
		if (ruleField != null) {
			// The rule field is left out when no rule is given, so the row is stored without a
			// rule.
			add.setParameter(ruleField, ruleId);
		}
		return handle("/calib" + n + "Add.do", add);
	}

	static List search(MockHttpServletRequest session, int n, String departmentCode, String validFlag) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("departmentCode", departmentCode);
		search.setParameter("bizType", departmentCode.equals("01") ? "1" : "0");
		search.setParameter("validFlag", validFlag);
		// The model key follows the table number, for example calib3List for n = 3.
		return (List) handle("/calib" + n + "Search.do", search).getModel().get("calib" + n + "List");
	}

	static String id(Object row) throws Exception {
		return (String) PropertyUtils.getProperty(row, "calibId");
	}

	@Test
	public void everyTableAddsRowsFindsViewsAndDeletesThem() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// the business type of each table's rules; Calib11 (D2) and Calib21 (R7) are added without rule: other tests need
		// the one definition of D2 and R7
		String[] businessTypes = { "R1", null, "R1", "R1", "R1", "R1", "D1", "D1", "D1", "D1", "D1", null, "D3", "D4", "R5", "R5", "R5", "R5", "R5",
				"R4", "R6", null, "T1" };
		Map rules = new HashMap();
		for (int n = 0; n < businessTypes.length; n++) {
			// Calib1 is skipped here because it needs a different form, which the last test
			// covers.
			if (n == 1) {
				continue;
			}
			// Tables 0 to 5 name their rule field forbiddenRuleId, and the others use calibRuleId.
			String field = n <= 5 ? "forbiddenRuleId" : "calibRuleId";
			String type = businessTypes[n];
			// One effective rule is made per business type and reused by every table of that type,
			// for example R1 for tables 0 and 2 to 5.
			if (type != null && !rules.containsKey(type)) {
				rules.put(type, CalibControllerTest.effectiveRule(session, "口径规则" + type, type));
			}
			String rule = (String) rules.get(type);
			MockHttpServletRequest options = next(session);
			options.setParameter("departmentCode", "01");
			options.setParameter("bizType", "1");
			String xml = (String) handle("/calib" + n + "GetDecisionRule.do", options).getModel().get("xmldata");
			int select = xml.indexOf("<select name=\"" + field + "\">");
			// The rule select must exist, and when there is a rule its option must come after the
			// select opens.
			assertTrue(n + ": " + xml, select >= 0 && (rule == null || select < xml.indexOf("<option value=\"" + rule + "\">")));

			// Each table gets two rows: one for department 01 with the rule, and one for 02 with
			// applyType 2 and no rule.
			assertEquals("ruleengine/calibN_done", add(session, n, "01", "1", rule == null ? null : field, rule).getViewName());
			assertEquals("ruleengine/calibN_done", add(session, n, "02", "2", null, null).getViewName());
			List found = search(session, n, "01", "");
			// The search for 01 must find only its own row, not the one for 02.
			assertEquals(n + "", 1, found.size());
			assertEquals(rule, PropertyUtils.getProperty(found.get(0), field));

			MockHttpServletRequest view = next(session);
			view.setParameter("calibId", id(found.get(0)));
			Object viewed = handle("/calib" + n + "View.do", view).getModel().get("calib" + n);
			// Calib22's view is not checked for a department name.
			if (n != 22) {
				assertEquals("北京分公司", PropertyUtils.getProperty(viewed, "departmentName"));
			}
			// The view's property is the field name without "Id", for example calibRuleId becomes
			// calibRule. This cast and call expect a CalibRule object even when no rule was added,
			// and in that case its ruleId must be null.
			assertEquals(rule, ((CalibRule) PropertyUtils.getProperty(viewed, field.replace("Id", ""))).getRuleId());

			MockHttpServletRequest delete = next(session);
			delete.addParameter("objectId", id(found.get(0)));
			assertEquals("ruleengine/calibN_done", handle("/calib" + n + "Delete.do", delete).getViewName());
			// After the delete, 01 has no valid rows while 02 keeps its own.
			assertEquals(0, search(session, n, "01", "").size());
			assertEquals(1, search(session, n, "02", "").size());
			List deleted = search(session, n, "01", "1");
			assertEquals(n + "", 1, deleted.size());
			// The deleted row found with validFlag "1" is the same row that was added.
			assertEquals(id(found.get(0)), id(deleted.get(0)));
		}
		// Calib22 reads a deleted row back from the history when its view is given validFlag 1
		MockHttpServletRequest view = next(session);
		// The loop leaves Calib22's department-01 row deleted, so it is found with validFlag "1".
		view.setParameter("calibId", id(search(session, 22, "01", "1").get(0)));
		view.setParameter("validFlag", "1");
		Calib22 deleted = (Calib22) handle("/calib22View.do", view).getModel().get("calib22");
		assertEquals("1", deleted.getBizType());
		// The history copy keeps the T1 rule the row was added with.
		assertEquals(rules.get("T1"), deleted.getCalibRule().getRuleId());
	}

	@Test
	public void aRowWithTheSameConditionsIsRefusedUntilTheOldOneIsDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		add(session, 3, "0101", "1", null, null);
		// A second row with the same department and applyType is refused.
		ModelAndView mv = add(session, 3, "0101", "1", null, null);
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。", mv.getModel().get("errorMsg"));
		// A different applyType counts as different conditions, so this row is accepted alongside
		// the first.
		assertEquals("ruleengine/calibN_done", add(session, 3, "0101", "2", null, null).getViewName());

		MockHttpServletRequest delete = next(session);
		// The search returns the first valid row of department 0101 for the delete.
		delete.addParameter("objectId", id(search(session, 3, "0101", "").get(0)));
		handle("/calib3Delete.do", delete);
		assertEquals("ruleengine/calibN_done", add(session, 3, "0101", "1", null, null).getViewName());
		// The two valid rows are the applyType 2 row and the new applyType 1 row.
		assertEquals(2, search(session, 3, "0101", "").size());
	}

	@Test
	public void aRuleWithoutAnEffectiveVersionOrADepartmentForTheOptionsIsRefused() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// The D1 rule has no version, so table 6 must refuse it.
		String rule = DecisionRuleControllerTest.addRule(session, DecisionRuleControllerTest.addDefine(session, "无版本定义", "D1"), "无版本规则", "D1");
		ModelAndView mv = add(session, 6, "0101", "1", "calibRuleId", rule);
		// The message for this table quotes the rule name and gives the id without brackets,
		// unlike the type-26 message.
		assertEquals("规则“无版本规则”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + rule, mv.getModel().get("errorMsg"));
		assertEquals(0, search(session, 6, "0101", "").size());
		// The options request needs a department, and table 22 also needs a business kind.
		assertEquals("机构ID不能为空", handle("/calib6GetDecisionRule.do", next(session)).getModel().get("errorMsg"));
		assertEquals("业务种类不能为空", handle("/calib22GetDecisionRule.do", next(session)).getModel().get("errorMsg"));
	}

	/**
	 * Department 01, rule department R01 and rule type F1 are fixed. Each subitem is combined with
	 * each customer source, and customerSource is left out when none is passed.
	 */
	static ModelAndView add1(MockHttpServletRequest session, String channel, String[] subitems, String... customerSources) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("departmentCode", "01");
		add.setParameter("ruleDepartmentCode", "R01");
		add.setParameter("channelSourceCode", channel);
		add.addParameter("channelSubitemCode", subitems);
		if (customerSources.length > 0) {
			add.addParameter("customerSource", customerSources);
		}
		add.setParameter("ruleType", "F1");
		return handle("/calib1Add.do", add);
	}

	static List search1(MockHttpServletRequest session, String channel) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("channelSourceCode", channel);
		return (List) handle("/calib1Search.do", search).getModel().get("calib1List");
	}

	@Test
	public void calib1AddsARowPerSubitemAndCustomerSourceThenEditsViewsAndDeletesThem() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// Two subitems with one customer source give two rows.
		assertEquals("ruleengine/calibN_done", add1(session, "A", new String[] { "A01", "A02" }, "01").getViewName());
		List found = search1(session, "A");
		assertEquals(2, found.size());
		assertEquals("兼业代理", ((Calib1) found.get(1)).getChannelSubitemName());
		assertEquals("新客户", ((Calib1) found.get(1)).getCustomerSourceName());

		// the net-sale channel takes no customer source: its row is stored too
		assertEquals("ruleengine/calibN_done", add1(session, "8", new String[] { "801" }).getViewName());
		assertEquals(1, search1(session, "8").size());
		// Adding the same channel-8 row again is refused with the duplicate message.
		assertEquals("口径一已存在，请检查匹配", add1(session, "8", new String[] { "801" }).getModel().get("errorMsg"));
		// Channel D needs a customer source, so leaving it out is refused.
		assertEquals("请选择客户来源", add1(session, "D", new String[] { "D01" }).getModel().get("errorMsg"));

		// The first row found is the A01 row, as the update input below confirms.
		String id = ((Calib1) found.get(0)).getCalib1ID();
		MockHttpServletRequest input = next(session);
		input.setParameter("calib1ID", id);
		ModelAndView mv = handle("/calib1UpdateInput.do", input);
		assertEquals("A01", ((Calib1) mv.getModel().get("calib1")).getChannelSubitemCode());
		MockHttpServletRequest update = next(session);
		update.setParameter("calib1ID", id);
		update.setParameter("departmentCode", "02");
		update.setParameter("channelSourceCode", "A");
		update.setParameter("channelSubitemCode", "A01");
		update.setParameter("customerSource", "02");
		update.setParameter("ruleType", "F2");
		// The update changes the department, customer source and rule type of that one row.
		assertEquals("ruleengine/calibN_done", handle("/calib1Update.do", update).getViewName());
		MockHttpServletRequest view = next(session);
		view.setParameter("calib1ID", id);
		Calib1 viewed = (Calib1) handle("/calib1View.do", view).getModel().get("calib1");
		assertEquals("上海分公司", viewed.getDepartmentName());
		assertEquals("续保客户", viewed.getCustomerSourceName());
		assertEquals("F2", viewed.getRuleType());

		MockHttpServletRequest delete = next(session);
		delete.addParameter("objectId", id);
		assertEquals("ruleengine/calibN_done", handle("/calib1Delete.do", delete).getViewName());
		// Deleting one of the two channel-A rows leaves the other valid.
		assertEquals(1, search1(session, "A").size());
	}
}
