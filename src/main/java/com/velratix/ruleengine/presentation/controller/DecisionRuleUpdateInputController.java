/*
 * Builds the model for the rule edit page. It sets isDisplay to "1" when the user has a popedom
 * record with isValidate "4", otherwise "0", and stores oprFlag. Without a ruleId, or when "VIEW2"
 * finds no rule, it returns the form at that point. Otherwise it checks the rule's business type
 * against the effective list, loads all versions and flattens rows across tables. It then sorts
 * column defines into conclusion, message and conditions, adds labelled column defines,
 * departments and constant maps, and pages the rows.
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
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.User;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleUpdateInputController extends BaseController {

	
	
	public DecisionRuleUpdateInputController()
	{
		
	}
	/**
	 * Put in every model before the try block, so it also reaches the error page.
	 */
	private String codeDisplay="";
	
	 /**
	  * Comma-separated business types for which controllFlag becomes true; an empty value leaves
	  * the flag false.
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
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws java.lang.Exception {
		java.util.Map model = new java.util.HashMap();
		boolean controlFlag = false;
		String isDisplay="";
		model.put("codeDisplay", getCodeDisplay());
		
		try {
			User user = UserSession.getUser(request);
			String englishName = user.getPrincipal().getPrincipalid();
			
			
			UserPopedom userPopedom = new UserPopedom();
			userPopedom.setEnglishName(englishName);
			// Any popedom record matching this user and isValidate "4" makes isDisplay "1".
			userPopedom.setIsValidate("4");
			
			ActionDTO isDisplayDTO = new ActionDTO();
			isDisplayDTO.setOperationType("SEARCH");
			isDisplayDTO.setObject(userPopedom);
			
			List list = (List)dispatch.dispatchRequest(isDisplayDTO, "userPopedomAction");
			if (list != null && !list.isEmpty()) {
				isDisplay = "1";
			}else {
				isDisplay = "0";
			}
			
			model.put("isDisplay", isDisplay);
			
			String oprFlag = request.getParameter("oprFlag");
			model.put("oprFlag", oprFlag);
			String ruleId = request.getParameter("ruleId");
			// A blank ruleId returns the form with only codeDisplay, isDisplay and oprFlag in the
			// model.
			if(ruleId==null || ruleId.trim().equals(""))
				return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW2");
            actionDTO.setObject(ruleId);
			DecisionRule rule = (DecisionRule) dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
			model.put("decisionRule", rule);
			// A missing rule is not an error: the form is shown with decisionRule set to null.
			if (rule == null)
				return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
			model.put("versionNo", rule.getVersionNo());//放入当前版本
			DecisionRuleDefine ruleDefine = rule.getRuleDefine();
			if (ruleDefine == null)
				throw new WebException("规则定义不能为空！");
			if (CommonFunctions.isEmpty(ruleDefine.getBusinessType()))
				throw new WebException("业务类型不能为空！");
			
			
			
			
			// For example, effective "T1,F2" and business type "F2" sets controllFlag true;
			// entries are not trimmed, and the model key is spelled "controllFlag".
			if(!CommonFunctions.isEmpty(effective)){
				String[] flags=effective.split(",");
			for(int i=0;i<flags.length;i++){
				String flag=flags[i];
				if(flag.equals(ruleDefine.getBusinessType()))
				{
				   controlFlag=true;
				   break;	
				}
			}
			}
			model.put("controllFlag",controlFlag);
			//查询规则所有版本
			ActionDTO decisionVersionDTO = new ActionDTO();
			decisionVersionDTO.setOperationType("VIEW");
			decisionVersionDTO.setObject(ruleId);
			java.util.List decisionRuleVersion = (java.util.List) dispatch.dispatchRequest(decisionVersionDTO, "decisionRuleVersionAction");
			model.put("decisionRuleVersion", decisionRuleVersion);
			
			java.util.List rowList = new ArrayList();
			java.util.List tables = rule.getTables();
			// A null table list yields no rows, but each table present must have a non-null row
			// list.
			for(int i=0;tables!=null && i<tables.size();i++){
				DecisionTable table = (DecisionTable) tables.get(i);
				List rows = table.getRows();
				for(int j=0;j<rows.size();j++){
					DecisionRow row = (DecisionRow) rows.get(j);
					rowList.add(row);
				}
			}
			
			// The first row of the first table that has rows is preselected as decisionRow.
			if(rowList.size()>0){//默认选中第一个版本
				model.put("decisionRow", rowList.get(0));	
			}
			
			model.put("rowList", rowList);
			List columnDefines = rule.getRuleDefine().getColumnDefines();
			List conditions = new ArrayList();
			// A define matching none of the three flags is left out; when several are conclusions
			// or messages, the last one wins.
			for (int i = 0; i < columnDefines.size(); i++) {
				DecisionColumnDefine dcd = (DecisionColumnDefine) columnDefines.get(i);
				if (dcd.isConclusion())
					model.put("conclusion", dcd);
				else if (dcd.isMessage())
					model.put("message", dcd);
				else if (dcd.isCondition())
					conditions.add(dcd);
			}
			model.put("conditions", conditions);
			
			DecisionColumnDefine dd = new DecisionColumnDefine();
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH");
			action.setObject(dd);

			// Column defines come from a search with an empty DecisionColumnDefine, and each name
			// is rewritten in place as name(englishName), for example "Amount" with "amt" becomes
			// "Amount(amt)".
			java.util.List taskList = (java.util.List) dispatch.dispatchRequest(action, "decisionColumnDefineAction");
			for(int i=0;taskList!=null && i<taskList.size();i++){
				DecisionColumnDefine columnDefine = (DecisionColumnDefine) taskList.get(i);
				columnDefine.setColumnName(columnDefine.getColumnName()+"("+columnDefine.getColumnEnglishName()+")");
			}
			model.put("decisionColumnDefineList", taskList);
			List departmentList = WebCacheUtil.getDepartmentList(request);
			model.put("departmentList", departmentList);
			// The whole business-type map is passed here, whereas the search controllers pass only
			// the matching entry.
			Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
			model.put("businessTypeMap", businessTypeMap);

			Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP;
			model.put("ruleFactMap", ruleFactMap);

		 	// The flattened rows are paged under "QueryDecisionRowList".
		 	model = PaginationController.page(request, "QueryDecisionRowList", model, "rowList");
		} catch (java.lang.Exception e) {
			e.printStackTrace();
			// The model is not reset, so entries put before the failure also reach the error page.
			model.put("errorMsg", e.getMessage());
			model.put("exception", com.velratix.tpfa.app.util.StringUtil.getThrowableString(e));
			return new org.springframework.web.servlet.ModelAndView("/common/error_msg", model);
		}
		return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
	}

}
