/*
 * Updates a decision cache configuration from submitted form values. Request parameters are bound
 * onto a new DecisionCacheConfig, the current user's principal id is set as updater, and the
 * object is dispatched as an UPDATE action to decisionCacheConfigAction. On any exception, the
 * common error page is shown with the message and the throwable text.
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

public class DecisionCacheConfigUpdateController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            if (!validateUserPopedom(request, response)) {
                throw new WebException("用户权限不足，无法访问！");
            }
            DecisionCacheConfig obj = getObjectByInput(request);
            // The updater is set after binding, so the session user is recorded rather than any
            // value taken from the request.
            obj.setUpdatedBy(UserSession.getUser(request).getPrincipal()
                                        .getPrincipalid());

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("UPDATE");
            actionDTO.setObject(obj);
            dispatch.dispatchRequest(actionDTO,
                "decisionCacheConfigAction");

            return new ModelAndView(this.getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }

    /**
     * <p>增加需要修改对象的值</p>
     * @param request
     * @return
     * @throws Exception
     */
    private DecisionCacheConfig getObjectByInput(HttpServletRequest request)
            throws Exception {
        // The object starts fresh, so any field the binding does not set keeps the new object's
        // initial value and is sent that way in the UPDATE action.
        DecisionCacheConfig obj = new DecisionCacheConfig();
        DTOBuilder.setDTOValue(request, obj);

        return obj;
    }
}
