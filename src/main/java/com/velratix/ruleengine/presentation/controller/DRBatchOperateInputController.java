/*
 * Prepares the model for a form that edits a decision rule batch, based on the batch's first rule.
 * handle reads batchId and loads the batch, then loads the full rule through dispatcher calls. It
 * returns the form early when the id, the rule list or the rule is missing. Otherwise it adds a
 * control flag derived from the effective setting, the batch's rule versions, every row of the
 * rule's tables, the rule's column defines grouped by kind, all column defines with display names,
 * and lookup maps, then pages the result. Any exception switches to the shared error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DRBatchOperateInputController extends BaseController {

	/**
	 * Copied into the model under "codeDisplay" before any request check, so the form receives it
	 * even on early returns; it changes only through its setter.
	 */
	private String codeDisplay = "";

	/**
	 * Comma-separated business types that handle compares with the rule's business type; when
	 * empty, the control flag stays false.
	 */
	private String effective = "";

	public String getEffective() {
		return effective;
	}

	public void setEffective(String effective) {
		this.effective = effective;
	}

	public String getCodeDisplay() {
		return codeDisplay;
	}

	public void setCodeDisplay(String codeDisplay) {
		this.codeDisplay = codeDisplay;
	}

	/**
	 * Description: 修改页面初始化
	 * 
	 * @param request
	 *            request
	 * @param response
	 *            response
	 * @throws Exception
	 *             Exception
	 * @return ModelAndView
	 */
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		// Becomes true only when an entry of effective matches the business type, and reaches the
		// model only after a rule has been loaded.
		boolean controlFlag = false;
		model.put("codeDisplay", getCodeDisplay());
		try {
			String oprFlag = (String) request.getParameter("oprFlag");
			model.put("oprFlag", oprFlag);
			String batchId = request.getParameter("batchId");
			// A missing or blank batch id is not an error: the form opens with only codeDisplay
			// and oprFlag in the model.
			if (batchId == null || batchId.trim().equals("")) {
				return new ModelAndView(getFormView(), model);
			}
			DecisionRuleBatch batch = this.getBatchById(batchId);
			model.put("decisionRuleBatch", batch);
			// When the batch has no rules, the form opens with the batch as the only added entry.
			if (batch.getDecisionRules() == null
					|| batch.getDecisionRules().size() == 0) {
				return new ModelAndView(getFormView(), model);
			}
			// 取关联批次的第一条规则
			DecisionRule dr = (DecisionRule) batch.getDecisionRules().get(0);
			// The rule is fetched again by its id with the VIEW2 operation, and it is put into the
			// model even when null, so the view always gets the key.
			DecisionRule rule = getDecisionRuleByRuleId(dr.getRuleId());
			model.put("decisionRule", rule);
			if (rule == null) {
				return new ModelAndView(getFormView(), model);
			}
			DecisionRuleDefine ruleDefine = rule.getRuleDefine();
			// A rule with no definition or no business type is treated as an error, not an early
			// return; the WebException goes through the catch to the error view with its message.
			if (ruleDefine == null) {
				throw new WebException("规则定义不能为空！");
			}
			if (CommonFunctions.isEmpty(ruleDefine.getBusinessType())) {
				throw new WebException("业务类型不能为空！");
			}
			// Each comma-separated entry is compared by exact, case-sensitive equality with no
			// trimming: effective "A,B" with business type "B" sets the flag, but "A, B" does not,
			// because that entry is " B".
			if (!CommonFunctions.isEmpty(effective)) {
				String[] flags = effective.split(",");
				for (int m = 0; m < flags.length; m++) {
					String flag = flags[m];
					if (flag.equals(ruleDefine.getBusinessType())) {
						controlFlag = true;
						break;
					}
				}
			}
			// Stored under the key "controllFlag", which the form must use exactly as spelled.
			model.put("controllFlag", controlFlag);
			// 取该批次下所有规则的版本
			ActionDTO decisionVersionDTO = new ActionDTO();
			decisionVersionDTO.setOperationType("VIEW");
			// 设置规则版本表的批次编号
			decisionVersionDTO.setObject(batchId);
			List decisionRuleVersion = (List) dispatch.dispatchRequest(
					decisionVersionDTO, "decisionRuleVersionAction");
			model.put("decisionRuleVersion", decisionRuleVersion);
			List rowList = new ArrayList();
			// 设置决策表
			List tables = rule.getTables();
			// Rows from all tables are flattened into one list in table order; a null table list
			// leaves the list empty.
			for (int i = 0; tables != null && i < tables.size(); i++) {
				DecisionTable table = (DecisionTable) tables.get(i);
				List rows = table.getRows();

				for (int j = 0; j < rows.size(); j++) {
					DecisionRow row = (DecisionRow) rows.get(j);
					rowList.add(row);
				}
			}
			// The first row is added separately only when one exists, so the view must handle
			// "decisionRow" being absent.
			if (rowList.size() > 0) {
				model.put("decisionRow", rowList.get(0));
			}
			model.put("rowList", rowList);
			List columnDefines = rule.getRuleDefine().getColumnDefines();
			List conditions = new ArrayList();
			// Each column define fills at most one slot, checked in the order conclusion, message,
			// condition; if several are conclusions or messages, the last one wins because put
			// overwrites the key, while conditions accumulate in order.
			for (int l = 0; l < columnDefines.size(); l++) {
				DecisionColumnDefine dcd = 
					(DecisionColumnDefine) columnDefines.get(l);
				if (dcd.isConclusion()) {
					model.put("conclusion", dcd);
				} else if (dcd.isMessage()) {
					model.put("message", dcd);
				} else if (dcd.isCondition()) {
					conditions.add(dcd);
				}
			}
			model.put("conditions", conditions);
			// 查询所有条件
			DecisionColumnDefine dd = new DecisionColumnDefine();
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH");
			action.setObject(dd);
			List taskList = (List) dispatch.dispatchRequest(action,
					"decisionColumnDefineAction");
			for (int k = 0; taskList != null && k < taskList.size(); k++) {
				DecisionColumnDefine columnDefine = 
					(DecisionColumnDefine) taskList.get(k);
				// Display names are rewritten in place on the returned objects; for example, name
				// "Amount" with English name "amt" becomes "Amount(amt)".
				columnDefine.setColumnName(columnDefine.getColumnName() + "("
						+ columnDefine.getColumnEnglishName() + ")");
			}
			model.put("decisionColumnDefineList", taskList);
			List departmentList = WebCacheUtil.getDepartmentList(request);
			model.put("departmentList", departmentList);
			Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
			model.put("businessTypeMap", businessTypeMap);
			Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP;
			model.put("ruleFactMap", ruleFactMap);
			// Paging runs last and the map it returns replaces the model, so every entry above
			// must be added before this call.
			model = PaginationController.page(request,
					"QueryDecisionRuleDefineList",
					model, "decisionRuleDefineList");
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	/**
	 * Description: 取得规则
	 * 
	 * @param ruleId
	 *            规则编号
	 * @return DecisionRule
	 */
	private DecisionRule getDecisionRuleByRuleId(String ruleId) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("VIEW2");
		actionDTO.setObject(ruleId);
		DecisionRule rule = 
			(DecisionRule) dispatch.dispatchRequest(actionDTO,
				"decisionRuleAction");
		return rule;
	}

	/**
	 * Description: 取批次
	 * 
	 * @param batchId
	 *            批次编号
	 * @return DecisionRuleBatch
	 */
	private DecisionRuleBatch getBatchById(String batchId) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("VIEW");
		// The id is trimmed before the VIEW lookup, so a padded batchId from the request still
		// resolves.
		actionDTO.setObject(batchId.trim());
		DecisionRuleBatch batch = 
			(DecisionRuleBatch) dispatch.dispatchRequest(actionDTO,
				"decisionRuleBatchAction");
		return batch;
	}

}
