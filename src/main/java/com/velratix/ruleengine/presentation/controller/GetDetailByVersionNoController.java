/*
 * Builds the detail page for one decision rule version. It first asks userPopedomAction whether
 * the logged-in user may see the submit button. It then loads the rule, its versions, rows and
 * column definitions, the column dictionary, departments and constant maps, and paginates the row
 * list last. A missing ruleId, rule definition or business type ends in the shared error view,
 * while a rule that is not found returns the form view with a partial model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.User;
import com.velratix.um.util.UserSession;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class GetDetailByVersionNoController extends BaseController {
	private String codeDisplay = "";
	// 逗号分隔的业务类型，命中时设置控制标志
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
	 * 显示规则的详细内容
	 */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		// Stays false unless the rule's business type is listed in effective, and it goes into the
		// model only once a rule is loaded.
		boolean controlFlag = false;
		model.put("codeDisplay", getCodeDisplay());
		try {
			// 1判断登录用户是不是具有功能提交按钮的权限
			String isDisplay = "";
			// 获取用户
			User user = UserSession.getUser(request);
			String englishName = user.getPrincipal().getPrincipalid();
			UserPopedom userPopedom = new UserPopedom();
			userPopedom.setEnglishName(englishName);
			userPopedom.setIsValidate("4");
			ActionDTO isDisplayDTO = new ActionDTO();
			isDisplayDTO.setOperationType("SEARCH");
			isDisplayDTO.setObject(userPopedom);
			// Permission rests only on whether this query returns a non-empty list; a null or
			// empty result hides the button.
			List list = (List) dispatch.dispatchRequest(isDisplayDTO,
					"userPopedomAction");
			// 设置按钮的显示状态
			if (list != null && !list.isEmpty()) { // 可以显示
				isDisplay = "1";
			} else
				// 不显示
				isDisplay = "0";

			model.put("isDisplay", isDisplay);
			// 2页面操作模式标示
			String oprFlag = request.getParameter("oprFlag");
			model.put("oprFlag", oprFlag);

			// 获取规则ID
			String ruleId = request.getParameter("ruleId");

			// 获取规则版本号
			String versionNo = request.getParameter("verNo");
			// The version number arrives URL-encoded and is decoded as UTF-8 before it is used in
			// the query and the model.
			versionNo = URLDecoder.decode(versionNo, "UTF-8");

			// 查询规则具体内容
			if (ruleId != null && !ruleId.trim().equals("")) {
				model.put("versionNo", versionNo);
				DecisionRule decisionRule = new DecisionRule();
				decisionRule.setRuleId(ruleId);
				decisionRule.setVersionNo(versionNo);
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("VIEW_DETAIL");
				actionDTO.setObject(decisionRule);
				DecisionRule rule = (DecisionRule) dispatch
						.dispatchRequest(actionDTO, "decisionRuleAction");
				// When verNo is empty the rows of every returned table are cleared, so the row
				// list built later stays empty and no default row is chosen.
				if (rule != null && CommonFunctions.isEmpty(versionNo)) {
					for (int i = 0; rule.getTables() != null
							&& i < rule.getTables().size(); i++) {
						DecisionTable table = (DecisionTable) rule.getTables()
								.get(i);
						table.setRows(null);
					}

				}
				model.put("decisionRule", rule);

				// 显示动态结构所需信息
				if (rule == null) {
					// A rule that is not found skips all later lookups, leaving the model with the
					// permission flag, versionNo and a null decisionRule but no controllFlag.
					return new ModelAndView(getFormView(), model);
				}
				DecisionRuleDefine ruleDefine = rule.getRuleDefine();
				if (ruleDefine == null) {
					throw new WebException("规则定义不能为空！");
				}
				if (CommonFunctions.isEmpty(ruleDefine.getBusinessType())) {
					throw new WebException("业务类型不能为空！");
				}

				// 规则的业务类型在配置列表中时开启控制
				if (!CommonFunctions.isEmpty(effective)) {
					// Each comma-separated entry is matched exactly, case-sensitive and untrimmed;
					// with business type B, the setting A,B turns the flag on while A, B with a
					// space does not.
					String[] flags = effective.split(",");
					for (int i = 0; i < flags.length; i++) {
						String flag = flags[i];
						if (flag.equals(ruleDefine.getBusinessType())) {
							controlFlag = true;
							break;
						}
					}
				}
				model.put("controllFlag", controlFlag);

				// 查询规则版本
				ActionDTO decisionVersionDTO = new ActionDTO();
				decisionVersionDTO.setOperationType("VIEW");
				decisionVersionDTO.setObject(ruleId);
				List decisionRuleVersion = (List) dispatch.dispatchRequest(
						decisionVersionDTO, "decisionRuleVersionAction");
				model.put("decisionRuleVersion", decisionRuleVersion);

				// 规则行详细内容
				List rowList = new ArrayList();
				List tables = rule.getTables();
				// Rows of all tables are flattened, in table order, into one list.
				for (int i = 0; tables != null && i < tables.size(); i++) {
					DecisionTable table = (DecisionTable) tables.get(i);
					List rows = table.getRows();
					for (int j = 0; rows != null && j < rows.size(); j++) {
						DecisionRow row = (DecisionRow) rows.get(j);
						rowList.add(row);
					}
				}
				// 第一行作为默认规则行
				if (rowList.size() > 0) {
					model.put("decisionRow", rowList.get(0));
				}
				model.put("rowList", rowList);
				List columnDefines = rule.getRuleDefine().getColumnDefines();
				List conditions = new ArrayList();
				// Each column takes the first matching check in the order conclusion, message,
				// condition. If several columns are conclusions only the last stays in the model,
				// and columns matching none are dropped.
				for (int i = 0; i < columnDefines.size(); i++) {
					DecisionColumnDefine dcd = (DecisionColumnDefine) columnDefines
							.get(i);
					if (dcd.isConclusion()) {
						model.put("conclusion", dcd);
					} else if (dcd.isMessage()) {
						model.put("message", dcd);
					} else if (dcd.isCondition()) {
						conditions.add(dcd);
					}
				}
				model.put("conditions", conditions);

				// 得到动态结构字典内容
				DecisionColumnDefine dd = new DecisionColumnDefine();
				ActionDTO action = new ActionDTO();
				action.setOperationType("SEARCH");
				action.setObject(dd);
				List taskList = (List) dispatch.dispatchRequest(action,
						"decisionColumnDefineAction");
				for (int i = 0; taskList != null && i < taskList.size(); i++) {
					DecisionColumnDefine columnDefine = (DecisionColumnDefine) taskList
							.get(i);
					// Each dictionary entry's display name becomes its name followed by the
					// English name in brackets, so Amount with amt gives Amount(amt); the change
					// is made on the returned objects themselves.
					columnDefine.setColumnName(columnDefine.getColumnName()
							+ "(" + columnDefine.getColumnEnglishName() + ")");
				}
				model.put("decisionColumnDefineList", taskList);

				// 机构 多选
				List departmentList = WebCacheUtil.getDepartmentList(request);
				model.put("departmentList", departmentList);

				Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
				model.put("businessTypeMap", businessTypeMap);
				Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP;
				model.put("ruleFactMap", ruleFactMap);

				// Pagination runs last, on the fully built model and the rowList key, and the
				// model it returns replaces the local one.
				model = PaginationController.page(request,
						"QueryDecisionRowList", model, "rowList");

				return new ModelAndView(getFormView(), model);
			}
			// This is reached only when ruleId is missing or blank, and the catch below turns it
			// into the error view.
			throw new WebException("规则ID不能为空。");
		} catch (Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
