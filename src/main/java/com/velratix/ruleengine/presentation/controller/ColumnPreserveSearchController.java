/*
 * Searches column definitions. Request parameters are bound onto a new DecisionColumnDefine, which
 * is sent as a SEARCH to decisionColumnDefineAction, and the returned list is exposed as
 * decisionColumnDefineList for the form view. Unlike the constant search, no permission check runs
 * here and the criteria are not put back into the model. Any exception renders /common/error_msg
 * with the message and the throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ColumnPreserveSearchController extends BaseController{
	
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			DecisionColumnDefine decisionColumnDefine=getObjectForSearch(request);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(decisionColumnDefine);
			List decisionRuleDefineList = (List)dispatch.dispatchRequest(actionDTO,"decisionColumnDefineAction");
			model.put("decisionColumnDefineList", decisionRuleDefineList);
			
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
	
	/**
	 * Each request gets a fresh object, so no criteria carry over between searches. DTOBuilder
	 * copies matching request parameters onto it.
	 */
	private DecisionColumnDefine getObjectForSearch(HttpServletRequest request) throws Exception {
		DecisionColumnDefine obj = new DecisionColumnDefine();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
