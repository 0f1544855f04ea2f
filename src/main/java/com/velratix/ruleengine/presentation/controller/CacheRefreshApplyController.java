/*
 * Renders the cache refresh apply form view without model data or any service call.
 */
package com.velratix.ruleengine.presentation.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 缓存刷新申请
 */
public class CacheRefreshApplyController extends BaseController {

	/**
	 * 缓存刷新申请
	 */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return new ModelAndView(this.getFormView(), null);
	}

}
