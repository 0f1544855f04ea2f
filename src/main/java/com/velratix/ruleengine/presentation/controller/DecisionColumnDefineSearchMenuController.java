/*
 * Opens the column-definition search menu page after a permission check, passing
 * ContantsCharater.BUS_TYPE_MAP to the form view as businessTypeMap. A failed check or any other
 * exception leads to the shared error page with the message and the stack trace text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionColumnDefineSearchMenuController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        Map model = new HashMap();

        try {
            // 判断用户是否有权限访问
            boolean validateFlag = validateUserPopedom(request, response);

            if (!validateFlag) {
                throw new WebException("用户权限不足，无法访问！");
            }

            // The shared constant map is put into the model by reference, so the view reads that
            // same instance.
            Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
            model.put("businessTypeMap", businessTypeMap);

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
