/*
 * Opens the column search page by passing the shared ContantsCharater.BUS_TYPE_MAP, unfiltered, to
 * the form view as businessTypeMap. Nothing is read from the request. An exception renders
 * /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ColumnPreserveSearchMenuController extends BaseController{
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			// The shared map itself goes into the model, not a filtered copy, so the view receives
			// every business type.
			Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
			model.put("businessTypeMap",businessTypeMap);
			
			ModelAndView mv = new ModelAndView(getFormView(), model);
			return mv;
			
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			ModelAndView mv = new ModelAndView("/common/error_msg", model);
			return mv;
		}
	}
}
