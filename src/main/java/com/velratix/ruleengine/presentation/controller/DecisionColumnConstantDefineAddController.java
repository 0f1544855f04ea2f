/*
 * Inserts one decision column constant: the request is bound onto a DecisionColumnConstant, and
 * the logged-in user is set as both creator and updater. The object is then dispatched as INSERT
 * to columnConstantDefineAction, and the form view is rendered with an empty model. There is no
 * try/catch, so any exception from the session lookup, binding or dispatch propagates out of
 * handle.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * <p>ClassName: DecisionColumnConstantDefineAddController</p>
 */
public class DecisionColumnConstantDefineAddController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		//获取登录用户ID
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		DecisionColumnConstant obj = this.getObjectByInput(request);
		// These are set after binding, so they override any createdBy or updatedBy value supplied
		// in the request.
		obj.setCreatedBy(operatorPeo);
		obj.setUpdatedBy(operatorPeo);
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("INSERT");
        actionDTO.setObject(obj);
        dispatch.dispatchRequest(actionDTO, "columnConstantDefineAction");
        return new ModelAndView(getFormView(), model);
	}
	
	/**
	 * Creates a new DecisionColumnConstant for each call and lets DTOBuilder fill it from the
	 * request.
	 */
	private DecisionColumnConstant getObjectByInput(
			HttpServletRequest request) throws Exception {
		DecisionColumnConstant obj = new DecisionColumnConstant();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

}
