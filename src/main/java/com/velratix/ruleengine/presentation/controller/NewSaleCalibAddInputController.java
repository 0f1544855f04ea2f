/*
 * Prepares the add form for a calib. It reads calibType from the request and looks up the matching
 * CalibDimensionality through WebCacheUtil. That lookup goes into the model with the shared option
 * maps and the raw departmentCodes parameter before the form view is rendered. Any exception is
 * printed and turns into the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.util.Constants;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 接收新增口径请求的web层。
 * 这个controller主要是跳转到新增页面，并且把用到的页面控件或element都进行初始化。
 */  
public class NewSaleCalibAddInputController extends BaseController {

    /**
     * 新增口径的跳转。
     * @param request 保存有页面的请求信息。
     */
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        try {
        String calibType=request.getParameter("calibType");
        // calibType is passed to the cache lookup without an emptiness check, unlike the search
        // controller.
        CalibDimensionality cd = WebCacheUtil.getCalibDimen(request,calibType);
        model.put("calibDimen",cd);
        model.put("channelSourceMap",ContantsCharater.CHANNEL_SOURCE_MAP);
        model.put("businessTypeMap",ContantsCharater.BUSINESS_TYPE_MAP);
        model.put("applyTypeMap",ContantsCharater.APPLY_TYPE_MAP);
        model.put("touchTypeMap",ContantsCharater.TOUCH_TYPE_MAP);
        model.put("bizTypeMap",ContantsCharater.BIZ_TYPE_MAP);
        model.put("ruleTypeMap",ContantsCharater.RULE_TYPE_MAP);
        model.put("businessRuleLineTypeMap",Constants.bussinessLineTypeMap);
        // getParameter returns only the first posted value as one unsplit string, so the view
        // receives it exactly as sent.
        model.put("departmentCodes",request.getParameter("departmentCodes"));
        return new ModelAndView(getFormView(),model);
        }catch(Exception e){
        	e.printStackTrace();
        	// A fresh map drops the entries already put, so the error view sees only errorMsg and
        	// exception.
        	model = new HashMap();
        	model.put("errorMsg",e.getMessage());
        	model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }
}
