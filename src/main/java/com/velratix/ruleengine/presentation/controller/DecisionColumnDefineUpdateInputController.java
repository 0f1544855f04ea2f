/*
 * Loads one column definition for its edit form. After a permission check, the columnDefineId
 * parameter is trimmed, validated and sent as a VIEW ActionDTO through dispatch to
 * decisionColumnDefineAction. The returned DecisionColumnDefine is exposed to the form view as
 * decisionColumnDefine. A missing or blank id, a failed check or any other exception leads to the
 * shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionColumnDefineUpdateInputController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            // 判断用户是否有权限访问
            boolean validateFlag = validateUserPopedom(request, response);

            if (!validateFlag) {
                throw new WebException("用户权限不足，无法访问！");
            }

            // 根据Id获取对象信息
            String objectId = request.getParameter("columnDefineId");
            // Blank and whitespace-only values collapse to null. For example, "  17 " becomes
            // "17", while "   " becomes null and is rejected below.
            objectId = (objectId != null) && !objectId.trim().equals("")
                    ? objectId.trim() : null;
            if(objectId == null){
            	throw new WebException("无效列定义ID");
            }

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("VIEW");
            // Only the id string is sent here, not a domain object.
            actionDTO.setObject(objectId);

            DecisionColumnDefine obj = (DecisionColumnDefine) this.dispatch.dispatchRequest(
                    actionDTO, "decisionColumnDefineAction");
            model.put("decisionColumnDefine", obj);

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }
}
