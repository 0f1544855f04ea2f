/*
 * Renders the user permission search menu view with an empty model and no backend call. The catch
 * branch would show the common error page with the message and the trace text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class UserPopedomSearchMenuController extends BaseController
{
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
        }
        catch (Exception e)
        {
            e.printStackTrace();
            
            // The error model starts fresh so that it holds only the error keys.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }

        return new ModelAndView(getFormView(), model);
    }
}
