/*
 * Renders the configured form view with a null model. Nothing is read from the request and nothing
 * is dispatched.
 */
package com.velratix.ruleengine.presentation.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ColumnConstantMenuController extends BaseController{

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ModelAndView mv = new ModelAndView(getFormView(), null);
		return mv;
	}
}
