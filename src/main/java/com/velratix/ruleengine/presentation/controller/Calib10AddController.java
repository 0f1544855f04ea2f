/*
 * Creates a new Calib10 record from a submitted form. Request parameters are bound onto a fresh
 * Calib10, and the current principal is stamped as both creator and updater. The decision rule
 * named by calibRuleId is checked for a version number. Once that check passes, an ID from the
 * MAXID dispatch is assigned and the record is inserted through calib10Action. Any exception
 * returns the shared error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib10;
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

public class Calib10AddController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		try {

			String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();

			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();

			Calib10 obj = getObjectByInput(request);

			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);
			
			// The check runs before the ID request and the insert, so a rule without a version
			// aborts the add with nothing written. A blank calibRuleId skips the check.
			validateVersionNo(obj);
			
			// 采集产品规则编码
			ActionDTO actionDTO = new ActionDTO();
			// The ID is fetched from calib2Action, and it becomes this record's calibId before the
			// insert.
			actionDTO.setOperationType("MAXID");
			String calib10MaxId = (String) dispatch.dispatchRequest(actionDTO, "calib2Action");
			
			obj.setCalibId(calib10MaxId);

			// 新增采集产品规则
			actionDTO = new ActionDTO();
			actionDTO.setOperationType("INSERT");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "calib10Action");

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		return new ModelAndView(getFormView(), model);
	}

	private Calib10 getObjectByInput(HttpServletRequest request) throws Exception {
		Calib10 obj = new Calib10();
		DTOBuilder.setDTOValue(request, obj);		
		return obj;
	}
	
	private void validateVersionNo(Calib10 obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getCalibRuleId())) {
			DecisionRule dr = null;
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getCalibRuleId());		
			dr = (DecisionRule) dispatch.dispatchRequest(action, "decisionRuleAction");	
			// A rule ID with no matching rule passes. Only a found rule whose version number is
			// empty is rejected, with a message naming the rule and its ID.
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException("规则“" + dr.getRuleName() + "”未设置有效版本，无法新增口径，请先设置好规则，规则ID："+dr.getRuleId());
			}
		}
	}
}
