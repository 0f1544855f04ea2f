/*
 * Updates one column definition. The form parameters are bound to a new DecisionColumnDefine, the
 * logged-in user's principal id is set as updater, and the object is sent as an UPDATE to
 * "decisionColumnDefineAction". Success returns the form view with an empty model. A failed
 * permission check, or any exception from binding or dispatch, shows the common error page with
 * the message and the throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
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
 * 列定义更新
 * <p>ClassName: DecisionColumnDefineController</p>
 */
public class DecisionColumnDefineController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		//获取登录用户ID
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		
		try {
			// Throwing here routes the permission failure into the catch block below, like any
			// other error.
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			DecisionColumnDefine obj = this.getObjectByInput(request);
			// Set after binding, so the session user replaces any updatedBy value posted with the
			// form.
			obj.setUpdatedBy(operatorPeo);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "decisionColumnDefineAction");
			
	        return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh model keeps the error page limited to errorMsg and exception.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	private DecisionColumnDefine getObjectByInput(HttpServletRequest request) throws Exception {
		DecisionColumnDefine obj = new DecisionColumnDefine();
		// Binding fills fields only from request parameters; the updater is added by the caller.
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

}
