/*
 * Queries cacheConfAction with an ADD_CACHE action for one gatherId. The form then shows the
 * returned list as cacheNotExistsList next to the gatherId, and errors replace the model and go to
 * the plain error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CacheConfInfoAddInputController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
		ActionDTO action = new ActionDTO();
		action.setOperationType("ADD_CACHE");
	
		String gatherId = request.getParameter("gatherId");
		// The bare gatherId string is the action object; it is null when the parameter is absent
		// and is passed on unchanged.
		action.setObject(gatherId);
		List cacheList=(List)dispatch.dispatchRequest(action, "cacheConfAction");
		// Both entries are added only after the dispatch returns, so the form gets them only on
		// success.
		model.put("gatherId", gatherId);
		model.put("cacheNotExistsList", cacheList);
	
	}
	catch (Exception e) {
		e.printStackTrace();
		model = new HashMap();
		model.put("errorMsg", e.getMessage());
		model.put("exception", StringUtil.getThrowableString(e));
		return new ModelAndView("/common/error_msg", model);
		}

		return new ModelAndView(this.getFormView(), model);
	}

}
