/*
 * Handles a request to create a decision cache configuration. After the permission check, request
 * parameters are bound onto a new DecisionCacheConfig, the current user's principal id is set as
 * creator and updater, and the object is sent as an INSERT action to decisionCacheConfigAction
 * through the inherited dispatch. Any exception is caught in handle and shown on the common error
 * page with its message and full throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionCacheConfigAddController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            // A failed permission check is thrown rather than returned, so it takes the same catch
            // path and reaches the error page with its message.
            if (!validateUserPopedom(request, response)) {
                throw new WebException("用户权限不足，无法访问！");
            }
            DecisionCacheConfig dcc = getObjectForSearch(request);
            addDecisionCacheConfig(dcc);
            return new ModelAndView(this.getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    /**
     * <p>取命令对象</p>
     * @param request
     * @return
     * @throws Exception
     */
    private DecisionCacheConfig getObjectForSearch(HttpServletRequest request)
            throws Exception {
        DecisionCacheConfig obj = new DecisionCacheConfig();
        // Request values are bound first, so the creator and updater set next replace anything the
        // binding put in those fields.
        DTOBuilder.setDTOValue(request, obj);
        obj.setCreatedBy(UserSession.getUser(request).getPrincipal()
                                    .getPrincipalid());
        obj.setUpdatedBy(UserSession.getUser(request).getPrincipal()
                                    .getPrincipalid());

        return obj;
    }

    private void addDecisionCacheConfig(DecisionCacheConfig dcc) {
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("INSERT");
        actionDTO.setObject(dcc);
        dispatch.dispatchRequest(actionDTO,
            "decisionCacheConfigAction");
    }
}
