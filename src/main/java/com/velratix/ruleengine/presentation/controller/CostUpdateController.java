/*
 * Builds a rule version from the ruleId and versionNo request parameters plus the session user's
 * principal id, then dispatches it as a VERSION_SAVE operation to decisionRuleVersionAction. On
 * success it renders the form view with an empty model. Any exception, including one raised while
 * reading the session user, renders the shared error page with the message and a stack-trace
 * string.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 保费规则库版本保存Controller类,对应无界面的Action
 */

public class CostUpdateController extends BaseController{	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();
		try {
			
			DecisionRuleVersion ruleVersion = getRuleVersionByInput(request);
			ActionDTO actionversionDTO=new ActionDTO();
			actionversionDTO.setOperationType("VERSION_SAVE");
			actionversionDTO.setObject(ruleVersion);
			// The value returned by the action is ignored, so only a thrown exception changes the
			// outcome.
			dispatch.dispatchRequest(actionversionDTO,"decisionRuleVersionAction");
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh map is created so that the error page receives only errorMsg and exception.
			model=new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception",StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
	}

	
	private DecisionRuleVersion getRuleVersionByInput(
			HttpServletRequest req) throws Exception
	{
		// Runs inside handle's try block, so a request without a session user ends on the error
		// page rather than escaping.
		String userName = UserSession.getUser(req).getPrincipal().getPrincipalid();
		DecisionRuleVersion ruleVersion = new DecisionRuleVersion();
		// Parameters are copied unchecked, so a missing ruleId or versionNo reaches the version
		// object as null.
		String ruleId = req.getParameter("ruleId");
		String versionNo = req.getParameter("versionNo");
		ruleVersion.setRuleId(ruleId);
		ruleVersion.setVersionNo(versionNo);
		ruleVersion.setCreatedBy(userName);
		return ruleVersion;
	}
	
}
