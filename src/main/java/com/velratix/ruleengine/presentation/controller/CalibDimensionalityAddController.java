/*
 * Handles adding a CalibDimensionality record: after a permission check, it fills the object from
 * request parameters, stamps the session user's principal id as creator and updater, and
 * dispatches it as an INSERT action before returning the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 新增口径维度处理
 * 
 */
public class CalibDimensionalityAddController extends BaseController {
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws java.lang.Exception {
		Map model = new HashMap();
		// The permission check comes before any request data is read, so a denied user triggers no
		// insert.
		if (!validateUserPopedom(request, response)) {
			throw new WebException("用户权限不足，无法访问！");
		}
		
		List decisionChanges = new ArrayList();
		CalibDimensionality cd = getObjectForSearch(request);

		addDecisionChanges(cd);
		
		return new ModelAndView(getFormView(), model);
		
	}
	
	private CalibDimensionality getObjectForSearch(HttpServletRequest request) throws Exception {
		CalibDimensionality obj = new CalibDimensionality();
		// 将请求参数填充到对象
		DTOBuilder.setDTOValue(request, obj);
		// A new record's creator and last updater are the same principal, so both fields get one
		// id.
		obj.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());

		return obj;
	}
	private void addDecisionChanges(CalibDimensionality value){
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(value);
		// The dispatcher runs the insert through the action named calibDimensionalityAction, not
		// this controller.
		dispatch.dispatchRequest(actionDTO, "calibDimensionalityAction");
	}
}
