/*
 * Serves the column-definition search page. After a permission check, request parameters are bound
 * onto a DecisionColumnDefine that is both the search criteria and the echo of the form. A SEARCH
 * ActionDTO carrying it goes through dispatch to decisionColumnDefineAction, and the returned list
 * is paged before the form view renders. Any exception, a failed permission check included,
 * replaces the model with error details and switches to the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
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

public class DecisionColumnDefineSearchController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            // 判断用户是否有权限访问
            boolean validateFlag = validateUserPopedom(request, response);

            // A false result is turned into a WebException so it takes the same catch path as
            // every other failure.
            if (!validateFlag) {
                throw new WebException("用户权限不足，无法访问！");
            }

            // 将查询页面参数放入DTO中
            DecisionColumnDefine objParam = getObjectForSearch(request);
            model.put("decisionColumnDefineSearch", objParam);

            // 表级查询相关参数
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(objParam);

            // 查询对象列表
            List decisionColumnDefineList = (List) this.dispatch
                    .dispatchRequest(actionDTO, "decisionColumnDefineAction");
            // The list is stored under the same key that is then passed to
            // PaginationController.page below, and the map that call returns becomes the model
            // handed to the view.
            model.put("decisionColumnDefineList", decisionColumnDefineList);

            // 列表显示页码
            model = PaginationController.page(request, "QuerydecisionColumnDefineList",
                model, "decisionColumnDefineList");

            return new ModelAndView(getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh map drops the criteria and the list, so the error page sees only the message
            // and the stack trace text.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));

            return new ModelAndView("/common/error_msg", model);
        }
    }

    private DecisionColumnDefine getObjectForSearch(HttpServletRequest request)
        throws Exception {
        DecisionColumnDefine obj = new DecisionColumnDefine();
        DTOBuilder.setDTOValue(request, obj);

        return obj;
    }
}
