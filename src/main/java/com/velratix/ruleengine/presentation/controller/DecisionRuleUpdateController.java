/*
 * Saves changes to a decision rule. It refuses the request when the session holds no user, binds
 * request parameters onto a new DecisionRule, stamps updatedBy with the user's principal id and
 * dispatches "UPDATE" to "decisionRuleAction". On success the form view gets an empty model. Any
 * failure, including the timeout message, goes to /common/error_msg with errorMsg and the stack
 * text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleUpdateController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws java.lang.Exception {
		java.util.Map model = new java.util.HashMap();
		try {
			if (UserSession.getUser(request) == null)
				throw new WebException("用户已超时，请重新登录");

			DecisionRule obj = getObjectByInput(request);
			// UserSession.getUser is called again here; the null check above guarantees a user at
			// this point.
			obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
		} catch (java.lang.Exception e) {
			e.printStackTrace();
			model = new java.util.HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", com.velratix.tpfa.app.util.StringUtil.getThrowableString(e));
			return new org.springframework.web.servlet.ModelAndView("/common/error_msg", model);
		}
		return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
	}

	/**
	 * Binds request parameters onto a fresh DecisionRule; no stored copy of the rule is loaded
	 * first.
	 */
	private DecisionRule getObjectByInput(HttpServletRequest request) throws Exception {
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}

}
