/*
 * Handles an update of a CalibDimensionality record. After a permission check, it builds a new
 * object from the request parameters, records the session user as updater, and dispatches an
 * UPDATE action to "calibDimensionalityAction". On success it returns the form view with an empty
 * model. Any exception, including a failed permission check, is caught and shown through
 * "/common/error_msg".
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CalibDimensionalityUpdateController extends BaseController {

	@Override
	@SuppressWarnings({ "unchecked" })
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// The WebException thrown here lands in the catch below, so a denied user gets the
			// error page rather than a propagated exception.
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			CalibDimensionality obj = getObjectByInput(request);

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "calibDimensionalityAction");

			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// The model is replaced so the error view receives only the message and the
			// stack-trace text.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	private CalibDimensionality getObjectByInput(HttpServletRequest request) throws Exception {
		CalibDimensionality cd = new CalibDimensionality();
		DTOBuilder.setDTOValue(request, cd);
		
		// This runs after the bulk copy, so the "ID" request parameter decides the key even if
		// setDTOValue assigned one.
		cd.setID(request.getParameter("ID"));
		
		// The updatedBy and deletedBy fields both receive the principal id of the user held in the
		// request's session.
		cd.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		cd.setDeletedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		
		return cd;
	}
}
