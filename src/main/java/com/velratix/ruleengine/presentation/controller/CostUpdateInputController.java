/*
 * Loads a rule by ruleId and gathers everything its cost edit form shows. That covers the rule and
 * its versions, the rows of all its tables, and its column defines split into conclusion, message
 * and condition. It also adds every searched column define with its English name appended,
 * departments, the business and fact type maps, and a paginated define list. Each lookup is a
 * dispatchRequest to a named action, run in turn, and each adds keys to one shared model map. A
 * blank ruleId or an unknown rule returns the form early with whatever is in the model by then.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 保费规则库版本新增Controller类,对应无界面的Action
 */

public class CostUpdateInputController extends BaseController{	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();
		try {
			
			String ruleId = request.getParameter("ruleId");
			// A null, empty or whitespace-only ruleId shows the bare form without any lookup.
			if(ruleId == null || ruleId.trim().equals("")){
				return new ModelAndView(getFormView(),model);
			}
			// 查询规则对象
			ActionDTO actionDTO=new ActionDTO();
			actionDTO.setOperationType("VIEW2");
			actionDTO.setObject(ruleId);
			DecisionRule rule = (DecisionRule)dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
			// This is put before the null check, so the view still receives decisionRule, holding
			// null, when no rule is found.
			model.put("decisionRule", rule);
			
			// Returning here keeps rule.getTables() below from being reached for an id that
			// matched nothing.
			if(rule == null)
				return new ModelAndView(getFormView(),model);
			

			// 规则生效日期
			ActionDTO decisionVersionDTO=new ActionDTO();
			decisionVersionDTO.setOperationType("VIEW");
			decisionVersionDTO.setObject(ruleId);
			List decisionRuleVersion = (List)dispatch.dispatchRequest(decisionVersionDTO, "decisionRuleVersionAction");
			model.put("decisionRuleVersion", decisionRuleVersion);

			/*
			 * 取定义表对象
			 */
			List rowList = new ArrayList();
			List tables = rule.getTables();
			// The null test in the loop condition gives an empty rowList for a rule with no
			// tables. Rows from all tables are appended in table order into one flat list.
			for (int i = 0; tables != null && i < tables.size(); i++) {
				DecisionTable table = (DecisionTable) tables.get(i);
				List rows = table.getRows();
				for (int j = 0; j < rows.size(); j++) {
					DecisionRow row = (DecisionRow) rows.get(j);
					rowList.add(row);
				}
			}
			// decisionRow is the first row of the first table that has rows, and the key is absent
			// when no table has any.
			if(rowList.size()>0){
				model.put("decisionRow",rowList.get(0));
			}
			model.put("rowList",rowList);
			
			/**
			 * 取规则的列定义
			 */
			List columnDefines = rule.getRuleDefine().getColumnDefines();
			List conditions = new ArrayList();
			// Each define falls into at most one bucket, tested in the order conclusion, message,
			// condition. When several defines are conclusions or messages, each later one
			// overwrites the key, so the last one in the list wins.
			for (int i = 0; i < columnDefines.size(); i++) {
				DecisionColumnDefine dcd = (DecisionColumnDefine) columnDefines.get(i);
				if (dcd.isConclusion()) {// 结论
					model.put("conclusion", dcd);

				} else if (dcd.isMessage()) {// 消息
					model.put("message", dcd);

				} else if (dcd.isCondition()) {// 条件
					conditions.add(dcd);
				}
			}
			model.put("conditions", conditions);

			// 查询全部列定义，列名后附英文名
			DecisionColumnDefine dd=new DecisionColumnDefine();
			// An empty DecisionColumnDefine, with no field set here, is passed as the SEARCH
			// criteria.
			ActionDTO action=new ActionDTO();
			action.setOperationType("SEARCH");
			action.setObject(dd);
			List taskList= (List) dispatch.dispatchRequest(
				action, "decisionColumnDefineAction");
			for(int i = 0; taskList != null && i < taskList.size(); i++){
				DecisionColumnDefine columnDefine = (DecisionColumnDefine)taskList.get(i);
				// The name is rewritten in place on each returned object, for example name Rate
				// with English name rate becomes Rate(rate).
				columnDefine.setColumnName(columnDefine.getColumnName() + "(" + columnDefine.getColumnEnglishName() + ")");
			}
			model.put("decisionColumnDefineList",taskList);

			List departmentList = WebCacheUtil.getDepartmentList(request);
			model.put("departmentList",departmentList);

			// The shared constant maps are put into the model by reference.
			Map businessTypeMap=ContantsCharater.BUS_TYPE_MAP;
			model.put("businessTypeMap",businessTypeMap);

			Map ruleFactMap=ContantsCharater.RULE_FACT_TYPE_MAP;
			model.put("ruleFactMap",ruleFactMap);

			// The map returned by page() replaces model, so only what it returns reaches the view.
			model=PaginationController.page(request,"QueryDecisionRuleDefineList", model,"decisionRuleDefineList");
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
			// The existing model is kept here, so the error page also receives whatever was loaded
			// before the failure.
			model.put("errorMsg", e.getMessage());
			model.put("exception",StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
	}

}
