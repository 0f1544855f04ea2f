/*
 * Searches Calib9 records and renders a paged result page with the constant lookup maps. The
 * request is bound onto a Calib9 filter, which is restricted to the user's department and sent as
 * a SEARCH to calib9Action. The same parameters are also bound onto a DecisionRule that is only
 * echoed to the view as decisionRuleSearch. The list is paged before the view is built, and any
 * exception swaps the model for error details on the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib9;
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

public class Calib9SearchController extends BaseController {
	@SuppressWarnings("unchecked")
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		
		try {
			
			// These are the same four maps the menu controller supplies, so the form keeps the
			// same choices after a search.
			model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
			model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
			model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
			model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
			
			Calib9 rule = this.getObjectForSearch(request);
			// The filter is returned as calib9Search so the view can show the criteria behind the
			// list.
			model.put("calib9Search", rule);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);
			List calib9List = (List)dispatch.dispatchRequest(actionDTO, "calib9Action");
			model.put("calib9List", calib9List);
			
			// page is given the model and the key of the list stored just above, so the list must
			// go in first. Its returned map replaces model, and decisionRuleSearch is therefore
			// added afterwards.
			model = PaginationController.page(request, "QueryCalib9List", model, "calib9List");
			
			DecisionRule decisionrule = this.geDecisionResultForSearch(request);
			model.put("decisionRuleSearch", decisionrule);
			
			return new ModelAndView(this.getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg",e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	/**
	 * Binds request parameters onto a new Calib9 and then sets userDept from WebCacheUtil. The
	 * cached department therefore takes precedence over a request parameter of the same name.
	 */
	private Calib9 getObjectForSearch(HttpServletRequest request) throws Exception {
		Calib9 obj = new Calib9();
		DTOBuilder.setDTOValue(request, obj);
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		
		return obj;
	}
	
	
	/**
	 * Binds the same request parameters onto a DecisionRule. It is not used in the search and only
	 * goes back to the view.
	 */
	private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		
		return obj;
	}
}
