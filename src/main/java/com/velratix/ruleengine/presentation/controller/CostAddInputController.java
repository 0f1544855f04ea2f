/*
 * Prepares the cost entry form, and the businessType parameter is required. A DecisionRuleDefine
 * carrying only that type is sent as a SEARCH to decisionRuleDefineAction, and the returned
 * definitions are exposed to the form view as decisionRuleDefineList. A missing or empty type, or
 * any other exception, renders /common/error_msg with the message and the throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CostAddInputController extends BaseController {

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			String businessType=request.getParameter("businessType");

			if(CommonFunctions.isEmpty(businessType)){
				throw new WebException("业务类型不能为空。");
			}
			
			// Only businessType is set on the criteria, so the search narrows by type alone and
			// every other field stays at its default.
			DecisionRuleDefine rule=new DecisionRuleDefine();
			rule.setBusinessType(businessType);
		
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);
			List decisionRuleDefineList = (List)dispatch.dispatchRequest(actionDTO,"decisionRuleDefineAction");
			model.put("decisionRuleDefineList", decisionRuleDefineList);
			
			ModelAndView mv = new ModelAndView(getFormView(), model);
			return mv;
			
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			ModelAndView mv = new ModelAndView("/common/error_msg", model);
			return mv;
		}
	}
}
