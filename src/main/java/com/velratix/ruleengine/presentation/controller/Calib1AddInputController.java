/*
 * Prepares the create-Calib1 input page by placing a new, empty Calib1 in the model under "duty1".
 * If anything fails, the catch block renders the common error page instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1AddInputController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception{
		Map model = new HashMap();
		try {
			Date today =new Date(); 
			Calib1 calib1 = new Calib1();
			model.put("duty1",calib1);
			return new ModelAndView(getFormView(), model);
			} catch(Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
			}
	}
}
