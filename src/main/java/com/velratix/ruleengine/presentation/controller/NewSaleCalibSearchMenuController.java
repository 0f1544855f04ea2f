/*
 * Renders the search menu page for one calibType without running any search. The
 * CalibDimensionality found through WebCacheUtil and the shared option maps are put into the
 * model, and the form view is returned. Errors are printed and shown on the common error page.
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
 * 接收经销商期交口径搜索请求的菜单对象，获取经销商期交口径搜索条件。
 * 
 */
public class NewSaleCalibSearchMenuController extends BaseController  {

	/**
	 * 首页跳转执行的方法。
	 * 跳转页面到首页。
	 * @param request 保存有页面的请求信息。
	 */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
        try {
        // calibType is not checked here, so a missing parameter reaches the cache lookup as null.
        String calibType=request.getParameter("calibType");
        CalibDimensionality cd = WebCacheUtil.getCalibDimen(request,calibType);
        model.put("calibDimen",cd);
        model.put("channelSourceMap",ContantsCharater.CHANNEL_SOURCE_MAP);
        model.put("businessTypeMap",ContantsCharater.BUSINESS_TYPE_MAP);
        model.put("applyTypeMap",ContantsCharater.APPLY_TYPE_MAP);
        model.put("touchTypeMap",ContantsCharater.TOUCH_TYPE_MAP);
        model.put("bizTypeMap",ContantsCharater.BIZ_TYPE_MAP);
        model.put("ruleTypeMap",ContantsCharater.RULE_TYPE_MAP);
        model.put("businessRuleLineTypeMap",Constants.bussinessLineTypeMap);
		return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();	
			// A new map is used, so the error page sees only the message and the stack trace text.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

}
