/*
 * Guards the rule search menu page: when validateUserPopedom passes it returns the form view with
 * an empty model, otherwise the WebException it throws is caught and shown through
 * /common/error_msg with the exception text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleDefineSearchMenuController extends BaseController{

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		Map model = new HashMap();
		try
		{
			if (!validateUserPopedom(request, response))
			{
				throw new WebException("\u7528\u6237\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u8bbf\u95ee\uff01");
			}	else {
				return new ModelAndView(getFormView(), model);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// A new map is used so the error view sees only errorMsg and exception.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);	
		}	
	}
}
