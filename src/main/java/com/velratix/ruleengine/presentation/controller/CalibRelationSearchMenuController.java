/*
 * Shows the multi-condition search form for calibration relations once the user passes the
 * permission check, and hands the page the business-type code map for its choices; any failure,
 * including a refused check, goes to the shared error page instead.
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

/**
 * 作用:校正对像关联关系多条件搜索
 */
public class CalibRelationSearchMenuController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();

		try {
			// A false result is turned into an exception, so a refusal takes the same error-page
			// path as any other failure.
			if(!validateUserPopedom(request,response)){
				throw new WebException("用户权限不足，无法访问！");
			}
			
			model.put("busTypeMap",ContantsCharater.BUS_TYPE_MAP);
			return new ModelAndView(getFormView(), model);
		} catch (Exception ex) {
			ex.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", ex.getMessage());
			model.put("exception", StringUtil.getThrowableString(ex));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
