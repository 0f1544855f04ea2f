/*
 * Runs the Calib22 list search. The request is bound onto a Calib22 criteria object limited to the
 * user's department. The result of a SEARCH on calib22Action is stored under calib22List and paged
 * through PaginationController. The form values are also echoed back as calib22Search and as a
 * DecisionRule under decisionRuleSearch for redisplay.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib22;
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

public class Calib22SearchController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			model.put("bizTypeMap", ContantsCharater.BIZ_TYPE_MAP);
			Calib22 rule = getObjectForSearch(request);
			model.put("calib22Search", rule);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);
			List calib22List = (List) dispatch.dispatchRequest(actionDTO, "calib22Action");			
			model.put("calib22List", calib22List);
			// page receives the model that already holds calib22List, plus that key's name. Its
			// return value replaces the model, so entries added after this line go into the
			// returned map.
			model = PaginationController.page(request, "QueryCalib22List", model, "calib22List");
			
			DecisionRule decisionrule=geDecisionResultForSearch(request);
			model.put("decisionRuleSearch",decisionrule);
						
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private Calib22 getObjectForSearch(HttpServletRequest request) throws Exception {
		Calib22 obj = new Calib22();	
		DTOBuilder.setDTOValue(request, obj);

		// The department is set after the request binding, so it takes precedence over any
		// userDept value the binding set.
		obj.setUserDept(WebCacheUtil.getUserDept(request));

		return obj;
	}
	
	/**
	 * Binds the same request onto a separate DecisionRule so rule-related criteria can be shown
	 * again on the page.
	 */
	private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj =new DecisionRule(); 
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
