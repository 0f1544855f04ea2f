/*
 * Shows the batch search menu page, with an empty model, once validateUserPopedom accepts the
 * request. A refusal throws a WebException that the same method catches. The user then sees the
 * shared error page with the message and a stack-trace string.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 决策修改记录批次菜单Controller类,对应无界面的Action
 */

public class DChangesBatchSearchMenuController extends BaseController{	
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();
		try {
			// The check runs before the view is built, so a refused user gets only the error page.
			if (!validateUserPopedom(request, response)){
				throw new com.velratix.tpfa.app.web.exception.WebException("用户权限不足，无法访问！");
			}
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
			model=new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception",StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
	}

}
