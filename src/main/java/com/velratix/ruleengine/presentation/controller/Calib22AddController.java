/*
 * Handles a form post that creates a Calib22 record. The request is bound onto a new Calib22 and
 * stamped with the logged-in user's principal id. It is then checked against the decision rule it
 * refers to and sent as an INSERT to calib22Action through the inherited dispatch. Any exception
 * along the way, including a failed rule check, becomes the shared error view instead of
 * propagating.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib22;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib22AddController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// Both audit fields come from the same session principal, so a new record is created
			// and last updated by the same user.
			String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();

			Calib22 obj = getObjectByInput(request);
			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);		
			// The rule check runs before the INSERT dispatch, so a rule without a version number
			// stops the request and nothing is inserted.
			validateVersionNo(obj);
			
			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("INSERT");
			actionDTO1.setObject(obj);
			dispatch.dispatchRequest(actionDTO1, "calib22Action");
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh map is used so the error view receives only errorMsg and the stack trace
			// text.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	/**
	 * Returns a new Calib22 after passing it and the request to DTOBuilder.setDTOValue; the caller
	 * sets the audit fields afterwards.
	 */
	private Calib22 getObjectByInput(HttpServletRequest request) throws Exception {
		Calib22 obj = new Calib22();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
	
	private void validateVersionNo(Calib22 obj) throws Exception {
		// Skipped when calibRuleId is empty. A VIEW lookup that returns null also passes, so only
		// an existing rule with an empty versionNo is rejected, with a WebException naming the
		// rule and its id.
		if (!CommonFunctions.isEmpty(obj.getCalibRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getCalibRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action, "decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID：" + dr.getRuleId());
			}
		} 
	}
}
