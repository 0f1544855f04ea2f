/*
 * Lists rules matching a search form: request values are passed onto a DecisionRuleDefine through
 * DTOBuilder, which serves both as the SEARCH criterion sent to decisionRuleDefineAction and as
 * the decisionRuleDefineSearch model entry. The result list and business-type map are added, then
 * the model is handed to the pagination helper and its returned map is rendered. Any exception
 * leads to /common/error_msg instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDefineSearchController extends BaseController{

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		Map model = new HashMap();
		try
		{
			if (!validateUserPopedom(request, response))
			{
				throw new WebException("\u7528\u6237\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8bbf\u95ee\uff01");
			}	else {
				DecisionRuleDefine rule = getObjectForSearch(request);
				model.put("decisionRuleDefineSearch", rule) ;
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("SEARCH") ;
				actionDTO.setObject(rule) ;
				// The list is stored under decisionRuleDefineList, the same key later given to the
				// pagination call, so the two names must change together.
				List decisionRuleDefineList = (List)dispatch.dispatchRequest(actionDTO,"decisionRuleDefineAction") ;
				model.put("decisionRuleDefineList", decisionRuleDefineList) ;
				Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
				model.put("businessTypeMap", businessTypeMap);
				
				// paginates the "decisionRuleDefineList" entry of the model
				model = com.velratix.tpfa.app.web.PaginationController.page(request,"QueryDecisionRuleDefineList",model,"decisionRuleDefineList");
				// model now holds the map returned by the pagination call, and that map is what
				// the view receives.
				return new ModelAndView(getFormView(),model);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
		
	}
	
	private DecisionRuleDefine getObjectForSearch(HttpServletRequest request) throws Exception{
		DecisionRuleDefine obj = new DecisionRuleDefine();
		DTOBuilder.setDTOValue(request,obj);
		return obj;
	}
}
