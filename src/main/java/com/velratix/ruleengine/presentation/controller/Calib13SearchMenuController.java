/*
 * Renders the Calib13 search form with only the four ContantsCharater lookup maps in its model.
 * Nothing is read from the request and no action is dispatched, so the model holds no result list.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib13SearchMenuController extends BaseController
{
    @Override
    protected ModelAndView handle(HttpServletRequest request,
                                  HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);
            model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);
            model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);
            model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);
            return new ModelAndView(getFormView(), model);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // On failure a new map replaces the one with the lookup maps, and the error view gets
            // the exception message plus its full throwable text from StringUtil.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

}
