/*
 * Tests the calibration-set screens by sending requests from a signed-in admin through
 * SiteTestSupport.handle. The static helpers are shared with other test classes. effectiveRule
 * makes a rule whose version V1 is effective, add26 and add62 fill the add forms of two
 * calibration types, and search lists sets by type, department and valid flag. The tests cover
 * adding, viewing and deleting sets, refusing a duplicate until the old set is deleted, refusing a
 * rule that has no effective version, and downloading rule attachments. Downloads go either
 * through the dispatch service's BATCHDOWNLOAD operation or through batchDownload.do as a ZIP.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.util.UploadFileUtil;
import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.dto.ActionDTO;

/** calibration sets by type, the ZIP of their rules' attachments, one attachment */
public class CalibControllerTest {

	/** a rule of the business type given whose version V1 is effective */
	static String effectiveRule(MockHttpServletRequest session, String name, String businessType) throws Exception {
		// The definition's name is the rule's name with a fixed suffix, so each rule gets its own
		// definition.
		String define = DecisionRuleControllerTest.addDefine(session, name + "定义", businessType);
		String rule = DecisionRuleControllerTest.addRule(session, define, name, businessType);
		// The version gets four cell values; no version is made effective until the request below.
		DecisionRuleControllerTest.addVersion(rule, define, "V1", new String[] { "是", "", "0.8", "" });
		MockHttpServletRequest effective = next(session);
		effective.setParameter("ruleId", rule);
		effective.setParameter("versionNo", "V1");
		// Choosing the rule and version V1 in this request makes V1 the effective version; the
		// result is not checked.
		handle("/decisionRuleRelationUpdate2.do", effective);
		return rule;
	}

	/** the add form of type 26 (anti-fraud: department and business types, rules C1, C2, C3) */
	static MockHttpServletRequest add26(MockHttpServletRequest session, String departmentCode, String... businessTypes) {
		// Every add26 form names C1, C2 and C3 as the business types of its rules. The request is
		// returned unsent so that callers can add claimRuleId or surveyRuleId.
		MockHttpServletRequest add = next(session);
		add.setParameter("calibType", "26");
		add.setParameter("calibBusinessType", "C1,C2,C3");
		add.setParameter("departmentCode", departmentCode);
		// businessTypes takes several values, and each value gives a set of its own: two values
		// lead to two sets.
		add.addParameter("businessTypes", businessTypes);
		return add;
	}

	static List search(MockHttpServletRequest session, String calibType, String departmentCode, String validFlag) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("calibType", calibType);
		search.setParameter("departmentCode", departmentCode);
		search.setParameter("validFlag", validFlag);
		// A validFlag of "" lists the current sets, while "1" lists the deleted ones, as the tests
		// below show.
		return (List) handle("/calibSearch.do", search).getModel().get("calibList");
	}

	@Test
	public void setsAreAddedOnePerChoiceFoundViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// A rule of business type C1 is created; the options request below must offer it in the
		// claim-rule list.
		String rule = effectiveRule(session, "理赔审核规则", "C1");
		MockHttpServletRequest options = next(session);
		options.setParameter("calibType", "26");
		options.setParameter("departmentCode", "01");
		String xml = (String) handle("/calibGetDecisionRule.do", options).getModel().get("xmldata");
		int option = xml.indexOf("<option value=\"" + rule + "\">");
		// The rule's option must come after the claimRuleId select opens and before the
		// surveyRuleId select opens, so it sits inside the claim list.
		assertTrue(xml, xml.indexOf("<select name=\"claimRuleId\">") < option && option < xml.indexOf("<select name=\"surveyRuleId\">"));

		// The two business-type values "1" and "0" lead to the two sets counted below.
		MockHttpServletRequest add = add26(session, "01", "1", "0");
		add.setParameter("claimRuleId", rule);
		assertEquals("ruleengine/calib_done", handle("/calibAdd.do", add).getViewName());
		List found = search(session, "26", "01", "");
		assertEquals(2, found.size());
		Calib first = (Calib) found.get(0);
		assertEquals("北京分公司", first.getDepartmentName());

		MockHttpServletRequest view = next(session);
		view.setParameter("calibType", "26");
		view.setParameter("calibId", first.getCalibId());
		Calib viewed = (Calib) handle("/calibView.do", view).getModel().get("calib");
		assertEquals(rule, viewed.getClaimRule().getRuleId());
		// The survey-rule slot comes back with business type C2 even though no survey rule was
		// chosen.
		assertEquals("C2", viewed.getSurveyRule().getBusinessType());

		MockHttpServletRequest delete = next(session);
		delete.setParameter("calibType", "26");
		delete.addParameter("objectId", first.getCalibId());
		// A delete that succeeds leaves no errorMsg in the model.
		assertNull(handle("/calibDelete.do", delete).getModel().get("errorMsg"));
		assertEquals(1, search(session, "26", "01", "").size());
		// The deleted set is still found with validFlag "1".
		List deleted = search(session, "26", "01", "1");
		assertEquals(1, deleted.size());
		// The same view request, given validFlag "1", reads the deleted set back.
		view.setParameter("validFlag", "1");
		assertEquals(first.getBusinessType(), ((Calib) handle("/calibView.do", view).getModel().get("calib")).getBusinessType());
	}

	@Test
	public void aSetWithTheSameConditionsIsRefusedUntilTheOldOneIsDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// The first add for department 02 is not checked; the identical second add must be
		// refused.
		handle("/calibAdd.do", add26(session, "02", "1"));
		ModelAndView mv = handle("/calibAdd.do", add26(session, "02", "1"));
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。", mv.getModel().get("errorMsg"));

		MockHttpServletRequest delete = next(session);
		delete.setParameter("calibType", "26");
		// Once the existing set is deleted, the same conditions are accepted again, and only one
		// valid set remains.
		delete.addParameter("objectId", ((Calib) search(session, "26", "02", "").get(0)).getCalibId());
		handle("/calibDelete.do", delete);
		assertEquals("ruleengine/calib_done", handle("/calibAdd.do", add26(session, "02", "1")).getViewName());
		assertEquals(1, search(session, "26", "02", "").size());
	}

	@Test
	public void aRuleWithoutAnEffectiveVersionIsRefused() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		// The rule has no version at all, so it has no effective version.
		String rule = DecisionRuleControllerTest.addRule(session, DecisionRuleControllerTest.addDefine(session, "查勘定义", "C2"), "查勘规则", "C2");
		MockHttpServletRequest add = add26(session, "0101", "1");
		add.setParameter("surveyRuleId", rule);
		ModelAndView mv = handle("/calibAdd.do", add);
		// The message names both the rule's name and its id.
		assertEquals("规则[查勘规则]未设置有效版本，无法新增口径，请先设置好规则，规则ID：[" + rule + "]", mv.getModel().get("errorMsg"));
		// The refused add saves nothing for department 0101.
		assertEquals(0, search(session, "26", "0101", "").size());
	}

	/** a set of type 62 (non-motor refusal: department, channel, plan) using the rule given */
	static String add62(MockHttpServletRequest session, String departmentCode, String ruleId) throws Exception {
		// add62 returns the id of the first type-62 set found for the department, so callers use a
		// department that holds only this set. The add's own view is not checked.
		MockHttpServletRequest add = next(session);
		add.setParameter("calibType", "62");
		add.setParameter("calibBusinessType", "N1");
		add.setParameter("departmentCode", departmentCode);
		add.setParameter("calibRuleId", ruleId);
		handle("/calibAdd.do", add);
		return ((Calib) search(session, "62", departmentCode, "").get(0)).getCalibId();
	}

	@Test
	public void theAttachmentsOfTheChosenSetsRulesAreZipped() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		String withFile = effectiveRule(session, "非车禁保规则", "R6");
		// Gives a file id and name to the attachments of this rule's decision tables. The second
		// rule below keeps no file.
		new JdbcTemplate((DataSource) getWeb().getBean("dataSource")).update("update DECISION_ATTACH set FILE_ID = 'F1', ATTACH_NAME = '禁保.xls'"
				+ " where ATTACH_ID in (select ATTACH_ID from DECISION_TABLE where RULE_ID = ?)", withFile);
		String withoutFile = effectiveRule(session, "非车禁保规则二", "R6");
		// The CalibRule objects carry only calibId, which is all the BATCHDOWNLOAD operation is
		// given here.
		CalibRule[] chosen = { new CalibRule(), new CalibRule() };
		chosen[0].setCalibId(add62(session, "01", withFile));
		chosen[1].setCalibId(add62(session, "02", withoutFile));
		ActionDTO download = new ActionDTO();
		download.setOperationType("BATCHDOWNLOAD");
		download.setObject(chosen);
		// Each file comes back as a map with RULEID, FILEID and ATTACHNAME. The set whose rule has
		// no file adds nothing, so only one entry comes back.
		List files = (List) ((IDispatchService) getWeb().getBean("dispatchService")).dispatchRequest(download, "calibAction");
		assertEquals(1, files.size());
		Map file = (Map) files.get(0);
		assertEquals(withFile, file.get("RULEID"));
		assertEquals("F1", file.get("FILEID"));
		assertEquals("禁保.xls", file.get("ATTACHNAME"));

		// a set whose rules keep no file: an empty ZIP (fetching files needs the document server)
		MockHttpServletRequest zip = next(session);
		// batchDownType "0" downloads the sets chosen by objectId; "1" downloads every set
		// matching calibType and departmentCode.
		zip.setParameter("batchDownType", "0");
		zip.addParameter("objectId", chosen[1].getCalibId());
		MockHttpServletResponse response = new MockHttpServletResponse();
		// A null ModelAndView means the ZIP bytes were written straight into the response.
		assertNull(handle("/batchDownload.do", zip, response));
		assertTrue(response.getContentType().startsWith("application/octet-stream"));
		assertTrue(((String) response.getHeader("Content-Disposition")).endsWith(".zip"));
		// The chosen set's rule has no file, so the archive has no entries.
		assertNull(new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray())).getNextEntry());
	}

	@Test
	public void aDownloadWithNothingChosenOrFoundIsRefused() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		MockHttpServletRequest chosen = next(session);
		chosen.setParameter("batchDownType", "0");
		// batchDownType "0" with no objectId is refused before anything is read.
		assertEquals("没有选中要下载的对象", handle("/batchDownload.do", chosen).getModel().get("errorMsg"));
		MockHttpServletRequest all = next(session);
		all.setParameter("batchDownType", "1");
		all.setParameter("calibType", "82");
		all.setParameter("departmentCode", "02");
		// Type 82 has no sets for department 02, so there is nothing to zip.
		assertEquals("没有要下载的数据", handle("/batchDownload.do", all).getModel().get("errorMsg"));
	}

	/** reads the file from the document server configured, by the ticket given */
	@Test
	public void oneAttachmentIsReadFromTheConfiguredDocumentServer() throws Exception {
		MockHttpServletRequest single = next(signedIn("admin"));
		// The ticket matches no file, so the error message shows the document server's view URL
		// with the ticket appended.
		single.setParameter("encryptFileId", "NOSUCHTICKET");
		single.setParameter("attachName", "规则.xls");
		String errorMsg = (String) handle("/singleDownload.do", single).getModel().get("errorMsg");
		assertTrue(errorMsg, errorMsg.contains(UploadFileUtil.getFileServerViewUrl() + "NOSUCHTICKET"));
	}
}
