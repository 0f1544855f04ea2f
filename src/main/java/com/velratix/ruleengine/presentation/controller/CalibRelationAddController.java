/*
 * Inserts a CalibRelation built from request parameters. After a permission check, handle fills a
 * new object and passes it to addCalibRelation, which dispatches an INSERT action to
 * "calibRelationAction". It then returns the form view with an empty model. Exceptions are not
 * caught here and propagate out of handle.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CalibRelationAddController extends BaseController {

	@Override
	@SuppressWarnings({ "unchecked" })
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		UserSession.getUser(request).getPrincipal().getPrincipalid();
		Map model = new HashMap();
		// A failed check throws straight out of handle, since nothing in this method catches it.
		if (!validateUserPopedom(request, response)) {
			throw new WebException("用户权限不足，无法访问！");
		}
		new ArrayList();
		CalibRelation obj = null;

		obj = getObjectForSearch(request);
		addCalibRelation(obj);
		return new ModelAndView(getFormView(), model);
	
	}
	
	/**
	 * Only the fields DTOBuilder maps from the request are filled; no ID or user stamp is added.
	 */
	private CalibRelation getObjectForSearch(HttpServletRequest request)
			throws Exception {
		CalibRelation obj = new CalibRelation();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
	
	/**
	 * 添加关系
	 * @param obj
	 */
	private void addCalibRelation(CalibRelation obj){
		// The DTO carries the operation type and object, and dispatchRequest routes it by the
		// action name.
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(obj);
		this.dispatch.dispatchRequest(actionDTO, "calibRelationAction");
	}
	
	
	

}
