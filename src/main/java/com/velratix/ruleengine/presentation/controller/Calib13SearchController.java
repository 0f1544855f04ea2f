/*
 * Builds the Calib13 search page. The request is turned into a Calib13 query with the user's
 * department added, and the query is sent as a SEARCH operation to "calib13Action" through the
 * inherited dispatch. The resulting list is paged into the model alongside four lookup maps and a
 * DecisionRule built from the same request. If any step throws, the partly built model is
 * discarded and "/common/error_msg" is rendered instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib13;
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

public class Calib13SearchController extends BaseController
{

    @Override
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            // The four ContantsCharater maps go in under fixed keys that the view reads; the menu
            // and add-input controllers put the same four keys.
            model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
            model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
            model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
            model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
            Calib13 rule = getObjectForSearch(request);
            model.put("calib13Search", rule);
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(rule);
            List calib13List = (List) dispatch.dispatchRequest(actionDTO,"calib13Action");
            model.put("calib13List", calib13List);
            // The model becomes the map that PaginationController.page returns, so the later
            // decisionRuleSearch entry is put into that returned map, which is the one handed to
            // the view.
            model = PaginationController.page(request, "QueryCalib13List",
                                              model, "calib13List");
            DecisionRule decisionrule = geDecisionResultForSearch(request);
            model.put("decisionRuleSearch", decisionrule);
            return new ModelAndView(getFormView(), model);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // A fresh map is used so the error view receives only errorMsg and the throwable text,
            // not the lookup maps or a partial list.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    private Calib13 getObjectForSearch(HttpServletRequest request) throws Exception
    {
        Calib13 obj = new Calib13();
        DTOBuilder.setDTOValue(request, obj);
        // The department comes from WebCacheUtil, not from the request. It is set after the
        // request fill, so it replaces any userDept value bound from parameters.
        obj.setUserDept(WebCacheUtil.getUserDept(request));
        return obj;
    }
    
    private DecisionRule geDecisionResultForSearch(HttpServletRequest request) throws Exception
    {
        DecisionRule obj = new DecisionRule();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }

}
