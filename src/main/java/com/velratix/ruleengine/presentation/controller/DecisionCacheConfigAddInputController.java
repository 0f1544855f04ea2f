/*
 * Checks the user's access rights and then opens the empty form for adding a cache configuration;
 * a failed check throws a WebException, which the catch turns into the shared error view carrying
 * its message.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionCacheConfigAddInputController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
            if (!validateUserPopedom(request, response)) {
                throw new WebException("用户权限不足，无法访问！");
            }

            // The model is still empty here, so the form receives no data.
            return new ModelAndView(this.getFormView(), model);
        } catch (Exception e) {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }
}
