/*
 * Deletes one or more decision cache configurations chosen on a form. Each objectId request value
 * becomes a DecisionCacheConfig that holds only its cache id and the current user as deleter. The
 * whole array is dispatched as one DELETE action to decisionCacheConfigAction. Unlike the add and
 * update controllers, a failure returns the form view itself, with errorMsg and exception placed
 * in the model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionCacheConfigDeleteController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            if (!validateUserPopedom(request, response)) {
                throw new WebException("用户权限不足，无法访问！");
            }
            String[] cacheIds = request.getParameterValues("objectId");

            // A missing parameter gives null and an empty selection gives a zero-length array.
            // Both are rejected before any object is built.
            if ((cacheIds == null) || (cacheIds.length <= 0)) {
                throw new WebException("没有选中要删除的对象");
            }

            // The array has one entry per submitted id, in request order. For example, ids A and B
            // give objs[0] with cache id A and objs[1] with B.
            DecisionCacheConfig[] objs = new DecisionCacheConfig[cacheIds.length];

            for (int i = 0; i < objs.length; i++) {
                objs[i] = new DecisionCacheConfig();
                objs[i].setCacheId(cacheIds[i]);
                objs[i].setDeletedBy(UserSession.getUser(request)
                                                .getPrincipal().getPrincipalid());
            }

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("DELETE");
            actionDTO.setObject(objs);
            dispatch.dispatchRequest(actionDTO,
                "decisionCacheConfigAction");

            return new ModelAndView(this.getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView(this.getFormView(), model);
        }
    }
}
