/*
 * Prepares the form for adding a calibration. It loads the dimension settings for the requested
 * calib type through WebCacheUtil and puts them into the model for the form view. The model also
 * gets the fixed option maps for channel source, business type, apply type, touch type, biz type,
 * rule type and business line. Any exception renders the shared error page with the message and
 * stack trace text.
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

public class NewSaleCalibAddInput2Controller extends BaseController{
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception{
		Map model = new HashMap();
		try {
			
			String calibType = request.getParameter("calibType");
			CalibDimensionality cd = null;
			// The calibType parameter is passed on as read, so it is null when the request omits
			// it.
			cd = WebCacheUtil.getCalibDimen(request, calibType);
			model.put("calibDimen",cd);
			model.put("channelSourceMap", ContantsCharater.CHANNEL_SOURCE_MAP);  //渠道来源
			model.put("businessTypeMap", ContantsCharater.BUSINESS_TYPE_MAP);  	 //业务类型
			model.put("applyTypeMap", ContantsCharater.APPLY_TYPE_MAP);  		 //投保方式
			model.put("touchTypeMap", ContantsCharater.TOUCH_TYPE_MAP);  		 //接触方式
			model.put("bizTypeMap", ContantsCharater.BIZ_TYPE_MAP);    			 //业务类别
			model.put("ruleTypeMap", ContantsCharater.RULE_TYPE_MAP);  			 //规则类别
			model.put("businessRuleLineTypeMap", Constants.bussinessLineTypeMap);//业务条线类别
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
