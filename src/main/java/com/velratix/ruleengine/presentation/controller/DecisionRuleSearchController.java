/*
 * Runs a decision-rule search and renders the paged result list. It builds a search DecisionRule
 * from the request and looks up department-maintenance records for the rule's department code with
 * "SEARCH1" on "decisionCommonAction". From those records it sets the rule's department-code list
 * and an isFlag marker. It then dispatches the rule as "SEARCH" to "decisionRuleAction" and pages
 * the result under "QueryDecisionRuleList", next to a one-entry business-type map. Any exception
 * replaces the model with error details and shows /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleSearchController extends BaseController {

	protected ModelAndView handle(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.lang.Exception {
		java.util.Map model = new java.util.HashMap();
		try {
			
			String businessCode = null;
			String isFlag="0";
			DecisionDeptMaintain maintain=new DecisionDeptMaintain();
			// Request parameters are bound onto a new rule, and userDept may also be filled in for
			// some business types.
			DecisionRule rule = getObjectForSearch(request);
			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("SEARCH1");
			String departmentCode=rule.getDepartmentCode();//部门维护的key值
			maintain.setDecisionDeptCode(departmentCode);
			actionDTO1.setObject(maintain);
			List deptMaintainList=(List) dispatch.dispatchRequest(actionDTO1, "decisionCommonAction");
			List deptList=new ArrayList();
			if(!CommonFunctions.isEmpty(deptMaintainList)){
				// Every record adds its code to deptList, but businessCode is overwritten on each
				// pass, so only the last record's codes are checked below; for example, records
				// with "T1,T2" then "F1" leave businessCode as "F1".
				for(int i=0;i<deptMaintainList.size();i++){
					maintain=(DecisionDeptMaintain) deptMaintainList.get(i);
					deptList.add(maintain.getDecisionDeptCode());
					businessCode=maintain.getBusinessCode();
				}
			}
			//业务类型在维护的业务代码中时置标志为1
			if(!CommonFunctions.isEmpty(businessCode)){
				// Entries are compared exactly, without trimming; for example, "T1,F2" with
				// business type "F2" sets isFlag to "1".
				String []bs=businessCode.split(",");
				for(int z=0;z<bs.length;z++){
					if(bs[z].equals(rule.getBusinessType())){
						isFlag="1";
					}
				}
			}
			// A null business type made every comparison above false; this throw sends the message
			// to the error page through the catch.
			if(CommonFunctions.isEmpty(rule.getBusinessType()))
				throw new WebException("业务类型不能为空。");
			model.put("decisionRuleSearch", rule);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			// The department list (possibly empty) and the flag are attached to the rule before
			// dispatch so the search action receives them.
			rule.setDecisionDeptCodes(deptList);
			rule.setDepartmentCode(departmentCode);
			rule.setIsFlag(isFlag);
			
			actionDTO.setObject(rule);
			
			java.util.List decisionRuleList = (java.util.List) dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
			model.put("decisionRuleList", decisionRuleList);

			Map businessTypeMap = new HashMap();
			Map temp = ContantsCharater.BUS_TYPE_MAP;
			// Only the entry whose key equals the business type is copied, so the view sees at
			// most one entry; the type is known non-empty here because of the check above.
			Iterator it = temp.keySet().iterator();
			while(it.hasNext()) {
				String key = (String) it.next();
				if(rule.getBusinessType().equals(key)) {
					businessTypeMap.put(key, temp.get(key));
					break;
				}
			}
			model.put("businessTypeMap", businessTypeMap);

			// The model returned by page is the one rendered, with "decisionRuleList" named as the
			// list to page.
			model = PaginationController.page(request, "QueryDecisionRuleList", model, "decisionRuleList");
		} catch(java.lang.Exception e) {
			e.printStackTrace();
			// A fresh model drops anything put before the failure.
			model = new java.util.HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", com.velratix.tpfa.app.util.StringUtil.getThrowableString(e));
			return new org.springframework.web.servlet.ModelAndView("/common/error_msg", model);
		}
		return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
	}
	
	/**
	 * Binds request parameters onto a new DecisionRule; for any business type outside the sixteen
	 * listed codes, including null, it also sets userDept from WebCacheUtil, while listed types
	 * keep whatever the request supplied.
	 */
	private DecisionRule getObjectForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj  = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		if(!"T1".equals(obj.getBusinessType())&&
				!"T2".equals(obj.getBusinessType())&&
				!"F1".equals(obj.getBusinessType())&&
				!"F2".equals(obj.getBusinessType())&&
				!"F3".equals(obj.getBusinessType())&&
				!"F4".equals(obj.getBusinessType())&&
				!"F5".equals(obj.getBusinessType())&&
				!"S1".equals(obj.getBusinessType())&&
				!"S2".equals(obj.getBusinessType())&&
				!"S3".equals(obj.getBusinessType())&&
				!"S4".equals(obj.getBusinessType())&&
				!"S5".equals(obj.getBusinessType())&&
				!"S6".equals(obj.getBusinessType())&&
				!"P1".equals(obj.getBusinessType())&&
				!"P2".equals(obj.getBusinessType())&&
				!"T6".equals(obj.getBusinessType())
	  )
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}

}
