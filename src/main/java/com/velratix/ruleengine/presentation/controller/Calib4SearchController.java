/*
 * Lists Calib4 records that match a search form. handle adds the four option maps and binds
 * request parameters onto a Calib4 limited to the user's department. It dispatches SEARCH to
 * calib4Action and pages the list through PaginationController under the name QueryCalib4List. It
 * also binds the same parameters onto a DecisionRule and returns it to the view. Any failure leads
 * to /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib4;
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
 * 口径维护 controller
 * */
public class Calib4SearchController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
			model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
			model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
			model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
			
			Calib4 rule = getObjectForSearch(request);
			model.put("calib4Search", rule);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);
			List calib4List = (List) this.dispatch.dispatchRequest(actionDTO,
					"calib4Action");
			model.put("calib4List", calib4List);

			// page returns the model that is used from here on, so decisionRuleSearch is added to
			// the returned map after paging.
			model = PaginationController.page(request, "QueryCalib4List", model,
					"calib4List");
			
			DecisionRule decisionrule = geDecisionResultForSearch(request);
			model.put("decisionRuleSearch", decisionrule);
			
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		return new ModelAndView(this.getFormView(), model);
	}

	private Calib4 getObjectForSearch(HttpServletRequest request)
			throws Exception {
		Calib4 obj = new Calib4();
		DTOBuilder.setDTOValue(request, obj);
		// The department is set after DTOBuilder runs, so the WebCacheUtil value replaces anything
		// bound to userDept from the request.
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}
	
	private DecisionRule geDecisionResultForSearch(HttpServletRequest request)
			throws Exception {
		DecisionRule obj = new DecisionRule();
		// Built from the same request as the Calib4 search object, but without the department
		// restriction.
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
