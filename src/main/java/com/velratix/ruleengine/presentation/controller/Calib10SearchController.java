/*
 * Builds the search results page. Request parameters are copied into a Calib10 filter scoped to
 * the user's department, searched through "calib10Action", and the list is paginated under the
 * "QueryCalib10List" name. The same parameters also fill a DecisionRule that goes back to the view
 * as "decisionRuleSearch", next to the four constant lookup maps the view draws on. Any failure
 * replaces the whole model with the error message and stack text on the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib10;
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

public class Calib10SearchController  extends BaseController  {
	
		@SuppressWarnings("unchecked")
		protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
			Map model = new HashMap();
			try {
				model.put("channelSourceMap",ContantsCharater.CHANNEL_SOURCE_MAP);
				model.put("businessTypeMap",ContantsCharater.BUSINESS_TYPE_MAP);
				model.put("applyTypeMap",ContantsCharater.APPLY_TYPE_MAP);
				model.put("touchTypeMap",ContantsCharater.TOUCH_TYPE_MAP);
				Calib10 rule = getObjectForSearch(request);
				model.put("calib10Search", rule);

				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("SEARCH");
				actionDTO.setObject(rule);
				List calib10List = (List) dispatch.dispatchRequest(actionDTO, "calib10Action"); 
				model.put("calib10List", calib10List);
				// Pagination reads the list already stored under "calib10List" and returns the
				// model to use from here on. The list must therefore be put before this call, and
				// later entries go into the returned map.
				model = PaginationController.page(request, "QueryCalib10List", model, "calib10List");
				
				DecisionRule decisionrule = geDecisionResultForSearch(request);
				model.put("decisionRuleSearch", decisionrule);
				
				return new ModelAndView(getFormView(), model);
			}  
			catch (Exception e) {
				e.printStackTrace();
				model = new HashMap();
				model.put("errorMsg", e.getMessage());
				model.put("exception", StringUtil.getThrowableString(e));
				return new ModelAndView("/common/error_msg", model);
			}
		}
		
		private Calib10 getObjectForSearch(HttpServletRequest request) throws Exception { 
			Calib10 obj = new Calib10();
			DTOBuilder.setDTOValue(request, obj); 
			// The department is set after DTOBuilder copies the request values, so it overrides
			// any userDept the request carries.
			obj.setUserDept(WebCacheUtil.getUserDept(request));
			return obj; 
		}
		private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception{
			DecisionRule obj = new DecisionRule();
			DTOBuilder.setDTOValue(request, obj); 
			return obj;
		}
}
