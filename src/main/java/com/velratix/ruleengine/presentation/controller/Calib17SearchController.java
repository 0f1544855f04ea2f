/*
 * Runs the calibration search and prepares its result page. handle loads the four ContantsCharater
 * lookup maps and binds the request parameters onto a Calib17 filter limited to the user's
 * department from WebCacheUtil. It dispatches SEARCH to calib17Action and lets
 * PaginationController.page reshape the model around calib17List under the name QueryCalib17List.
 * A DecisionRule bound from the same parameters is returned as decisionRuleSearch.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib17;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Title: 校准口径管理</p>
 */

public class Calib17SearchController extends BaseController {
	
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
			model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
			model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
			model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);

			Calib17 rule = getObjectForSearch(request);
			model.put("calib17Search", rule);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);

			List calib17List = (List) dispatch.dispatchRequest(actionDTO, "calib17Action");
			model.put("calib17List", calib17List);
			// page returns the model used from here on, so decisionRuleSearch is added to that
			// returned map and not to the original one.
			model = PaginationController.page(request, "QueryCalib17List", model, "calib17List");
			
			DecisionRule decisionrule = geDecisionResultForSearch(request);
			model.put("decisionRuleSearch", decisionrule);
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private Calib17 getObjectForSearch(HttpServletRequest req) throws Exception {
		Calib17 obj = new Calib17();
		DTOBuilder.setDTOValue(req, obj);
		// The department is set after binding, so it replaces any userDept value that the request
		// parameters may have supplied.
		obj.setUserDept(WebCacheUtil.getUserDept(req));
		return obj;
	}
	
	private DecisionRule geDecisionResultForSearch(HttpServletRequest req)throws Exception {
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(req, obj);
		return obj;
	}
}
