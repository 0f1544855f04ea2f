/*
 * Opens the NewSale rule import page. It checks that batchIds is present and passes the string,
 * unchanged, to the form view under "batchIds". An empty value throws a WebException about a
 * missing batch id, and the catch turns it into the shared error view with its message and stack
 * trace.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleImportRulesMenuController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        Map model = new HashMap();
        try {
            String batchIds = request.getParameter("batchIds");
            if (CommonFunctions.isEmpty(batchIds)) {
                throw new WebException("批次ID不存在");
            }
            model.put("batchIds", batchIds);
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
