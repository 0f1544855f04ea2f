/*
 * Updates one decision-change record from the posted form. After the permission check, request
 * parameters are bound into a new DecisionChanges, the logged-in user's principal id is set as
 * updater, and the object is sent as an UPDATE action to "decisionChangesAction" through the
 * inherited dispatcher. Success returns the form view with an empty model. Any exception sends the
 * common error page instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChanges;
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

/**
 * 
 * <p>ClassName: DecisionChangesUpdateController</p>
 * <p>Description:更新单条决策变更提醒记录 </p>
 */
public class DecisionChangesUpdateController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		try {
			// A failed permission check is turned into a WebException so that it reaches the same
			// catch block and error page as every other failure.
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			DecisionChanges obj = this.getObjectByInput(request);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "decisionChangesAction");
			
	        return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// The model is rebuilt so the error page receives only the errorMsg and exception
			// entries.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	private DecisionChanges getObjectByInput(HttpServletRequest request) throws Exception {
		DecisionChanges cr = new DecisionChanges();
		DTOBuilder.setDTOValue(request, cr);
		// This runs after binding, so the session user replaces any updatedBy value that came from
		// the request parameters.
		cr.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		return cr;
	}

}
