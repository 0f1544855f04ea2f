/*
 * Handles a request to update a decision column definition. It checks the caller's permission,
 * builds the object from request parameters, stamps the current user's principal id as updater,
 * and dispatches an UPDATE action to "decisionColumnDefineAction". On success the form view is
 * shown; any exception in those steps, including the permission failure, is shown on the common
 * error page instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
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

public class DecisionColumnDefineUpdateController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap<String,String>();
        // This sits outside the try, so an exception while reading the user leaves handle directly
        // rather than reaching the error page.
        String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();

        try {
            if (!validateUserPopedom(request, response)) {
                // Thrown inside the try, so the catch below turns it into the error page with this
                // message.
                throw new WebException("用户权限不足，无法访问！");
            }
            // 获取待更新的业务对象
            DecisionColumnDefine obj = this.getObjectByInput(request);
            // Set after binding, so it replaces any updater value the request parameters supplied.
            obj.setUpdatedBy(operatorPeo);

            // 更新操作的相关参数
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("UPDATE");
            actionDTO.setObject(obj);

            this.dispatch.dispatchRequest(actionDTO, "decisionColumnDefineAction");

            // The model is still empty here, so the form view gets no extra attributes.
            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }

    /**
     * 将请求参数转化为业务对象
     *
     * @param request HttpServletRequest对象
     *
     * @return 业务对象
     *
     * @throws Exception 转化过程中的任何错误
     */
    private DecisionColumnDefine getObjectByInput(HttpServletRequest request)
        throws Exception {
        DecisionColumnDefine obj = new DecisionColumnDefine();

        // Any binding error propagates to handle, where the catch reports it on the error page.
        DTOBuilder.setDTOValue(request, obj);

        return obj;
    }
}
