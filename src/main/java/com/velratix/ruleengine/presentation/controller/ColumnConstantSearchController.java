/*
 * Searches column constants once the inherited permission check passes. Request parameters are
 * bound onto a DecisionColumnConstant, which is both echoed back as columnConstantSearch and sent
 * as a SEARCH to columnConstantDefineAction. The returned list goes into the model for the form
 * view. A failed permission check, or any other exception, renders /common/error_msg with the
 * message and the throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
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

public class ColumnConstantSearchController extends BaseController{
	
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			// A false result is turned into a WebException so that it takes the same error-view
			// path as other failures.
			if(!this.validateUserPopedom(request, response)){
				throw new WebException("用户权限不足，无法访问！");
			}
			DecisionColumnConstant decisionColumnConstant=getObjectForSearch(request);
			model.put("columnConstantSearch", decisionColumnConstant);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(decisionColumnConstant);
			List decisionColumnConstantList = (List)dispatch.dispatchRequest(actionDTO,"columnConstantDefineAction");
			model.put("decisionColumnConstantList", decisionColumnConstantList);
			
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
	 * Builds a fresh criteria object on each call, and DTOBuilder copies matching request
	 * parameters onto its fields.
	 */
	private DecisionColumnConstant getObjectForSearch(HttpServletRequest request) throws Exception {
		DecisionColumnConstant obj = new DecisionColumnConstant();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
