/*
 * Searches plan definitions and shows the results page by page. DTOBuilder copies the request
 * parameters onto a PlanDefine, and the user's department is added from WebCacheUtil. The object
 * is sent as SEARCH4 to "collectionPackageAction". The full list goes into the model, and
 * PaginationController.page then pages it under "QueryPlanList" before the form view renders.
 * Exceptions are not caught here.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class PlanSearchController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        PlanDefine plan = getObjectForSearch(request);
        model.put("planSearch", plan);
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("SEARCH4");
        actionDTO.setObject(plan);
        List cpList = (List) dispatch.dispatchRequest(actionDTO,
                "collectionPackageAction");
        model.put("planList", cpList);
        model = PaginationController.page(request, "QueryPlanList", model,
                "planList");
        return new ModelAndView(getFormView(), model);
    }

    private PlanDefine getObjectForSearch(HttpServletRequest request)
            throws Exception {
        PlanDefine obj = new PlanDefine();
        DTOBuilder.setDTOValue(request, obj);
        // The department is set after the parameter copy, so it replaces any userDept value taken
        // from the request.
        obj.setUserDept(WebCacheUtil.getUserDept(request));
        return obj;
    }
}
