/*
 * Returns the configured form view with no model for the apply-batch search menu. If building the
 * view throws, it falls back to the common error page without details.
 */
package com.velratix.ruleengine.presentation.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ApplyBatchSearchMenuController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		
		try {
			
			return new ModelAndView(this.getFormView(), null);
		} catch (Exception e) {
			e.printStackTrace();
			return new ModelAndView("/common/error_msg", null);
		}
	}
}
