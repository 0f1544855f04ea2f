/*
 * Updates one column constant from a form post. Request parameters are bound onto a new
 * DecisionColumnConstant, the logged-in user's principal id is stamped as updatedBy, and an UPDATE
 * is dispatched to columnConstantDefineAction. On success the form view is returned with an empty
 * model. Exceptions raised inside the try render /common/error_msg with the message and the
 * throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ColumnConstantUpdateController extends BaseController{
	
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		try{
			DecisionColumnConstant obj=getObjectByInput(request);
			// This is set after binding, so any updatedBy value bound from the request parameters
			// is overwritten with the session user's id.
			obj.setUpdatedBy(operatorPeo);		

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO,"columnConstantDefineAction");
			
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
	
	private DecisionColumnConstant getObjectByInput(HttpServletRequest request) throws Exception{
		DecisionColumnConstant obj = new DecisionColumnConstant();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
