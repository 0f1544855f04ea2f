/*
 * Lists the cache configurations that match the submitted search fields. After the access check,
 * request parameters are bound onto a DecisionCacheConfig used as criteria, and the criteria go
 * back into the model so the form can refill its fields. The SEARCH result is then paged under
 * "decisionCacheConfigList". Errors produce the shared error view with a fresh model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionCacheConfigSearchController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            if (!validateUserPopedom(request, response)) {
                throw new WebException("用户权限不足，无法访问！");
            }

            DecisionCacheConfig objParam = getObjectForSearch(request);
            model.put("decisionCacheConfigSearch", objParam);
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(objParam);

            // The full list must be in the model under the same key name that the paging call is
            // given.
            List dccList = (List) dispatch.dispatchRequest(actionDTO,
                    "decisionCacheConfigAction");
            model.put("decisionCacheConfigList", dccList);

            // The map returned by paging replaces the model that is rendered.
            model = PaginationController.page(request,
                    "QuerydecisionCacheConfigList",
                    model, "decisionCacheConfigList");

            return new ModelAndView(this.getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            // A new map replaces the model, so the search criteria and results do not reach the
            // error view.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }

    private DecisionCacheConfig getObjectForSearch(HttpServletRequest request)
            throws Exception {
        // Only request binding fills this object; any field not in the request keeps whatever the
        // constructor set.
        DecisionCacheConfig obj = new DecisionCacheConfig();
        DTOBuilder.setDTOValue(request, obj);

        return obj;
    }
}
