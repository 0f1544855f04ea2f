/*
 * Lists the configured servers whose server type is "2" for the form view. It dispatches a
 * "SEARCH" with a ServerConfDefine filter to "serverConfAction" and stores the list and its size.
 * It extends AbstractViewController and overrides handleRequestInternal, unlike the other
 * controllers here, which extend BaseController and implement handle.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.AbstractViewController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class FrushCacheController extends AbstractViewController {
	
	protected ModelAndView handleRequestInternal(
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		java.util.Map model = new java.util.HashMap();
		try {

			
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH");
			
			ServerConfDefine serverConfDefine = new ServerConfDefine();
			serverConfDefine.setServerType("2");

			action.setObject(serverConfDefine);
			
			java.util.List serverList = (java.util.List) dispatch.dispatchRequest(action, "serverConfAction");
			model.put("serverConfList", serverList);
			
			// The size is stored separately so the view can use a count; a null list throws here
			// and leads to the error page.
			int size = serverList.size();
			model.put("size", size);
			
			
		} catch (java.lang.Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());	
			model.put("exception", com.velratix.tpfa.app.util.StringUtil.getThrowableString(e));
			return new org.springframework.web.servlet.ModelAndView("/common/error_msg", model);
		}
		return new org.springframework.web.servlet.ModelAndView(getFormView(), model);
		
		
	}
}
