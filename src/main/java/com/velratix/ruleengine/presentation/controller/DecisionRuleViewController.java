/*
 * Loads one decision rule for display. It requires a session user and a non-empty ruleId, fetches
 * the rule with "VIEW2" from "decisionRuleAction", and puts the rule and its rule-define column
 * defines in the model. Failures, including the two WebExceptions, add errorMsg and the stack text
 * to the model and render /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleViewController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws java.lang.Exception {
		java.util.Map model = new java.util.HashMap();
		try {
			if(UserSession.getUser(request)==null)
				throw new WebException("用户已超时，请重新登录");

			String objectId = request.getParameter("ruleId");
			if(CommonFunctions.isEmpty(objectId))
				throw new WebException("无效编号");
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW2");
            // The id is trimmed here, whereas the edit controller passes the raw parameter to the
            // same "VIEW2" operation.
            actionDTO.setObject(objectId.trim());
			DecisionRule obj = (DecisionRule) dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
			model.put("decisionRule", obj);
			DecisionRuleDefine rd = obj.getRuleDefine();
			model.put("decisionColumnDefineList", rd.getColumnDefines());
		} catch (java.lang.Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", com.velratix.tpfa.app.util.StringUtil.getThrowableString(e));
			return new org.springframework.web.servlet.ModelAndView("/common/error_msg", model);
		}
		return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
	}

}
