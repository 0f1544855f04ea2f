/*
 * Runs the Calib0 search and renders one page of results. Request parameters are bound into a
 * Calib0 filter restricted to the user's department, and the filter is echoed back to the view.
 * The list from calib0Action's SEARCH is stored under calib0List before the pagination helper
 * reworks the model. A DecisionRule built from the same parameters is added afterwards, alongside
 * the four lookup maps.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib0;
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

public class Calib0SearchController extends BaseController {


    /**
     * 进入查询条界面
     * 
     */
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
            throws Exception {


        Map model = new HashMap();

        try {

        	model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
            model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
            model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
            model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
            
            Calib0 rule = getObjectForSearch(request);
            // The filter goes back to the view so the search form can show the submitted criteria
            // again.
            model.put("calib0Search", rule);

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(rule);
            List calib0List = (List)dispatch.dispatchRequest(actionDTO, "calib0Action");
            model.put("calib0List", calib0List);
            
            // The list must already be in the model under calib0List, the key passed here. The
            // helper's returned map replaces the model, so the puts that follow go into that map.
            model = PaginationController.page(request, "QueryCalib0List", model, "calib0List");
            
            DecisionRule decisionrule = geDecisionResultForSearch(request);
            model.put("decisionRuleSearch", decisionrule);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
        return new ModelAndView(getFormView(), model);
    }

	private Calib0 getObjectForSearch(HttpServletRequest request) throws Exception {
		Calib0 obj = new Calib0();
		DTOBuilder.setDTOValue(request, obj);	
		// This is set after binding, so the user's department from the web cache replaces whatever
		// binding left in that field.
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}
	
	private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception {
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);	
		return obj;
	}
}
