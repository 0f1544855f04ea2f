/*
 * Lists the cache items of one gather configuration. The gatherId request parameter is sent as a
 * SEARCH to gatherCacheConfAction, and the id plus the returned list go to the form view, or to
 * the shared error view on any exception.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class GatherCacheConfSerachController extends AbstractViewController {
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH");
			String gatherId = request.getParameter("gatherId");
			action.setObject(gatherId);
			List gatherCacheList = (List) dispatch.dispatchRequest(action, "gatherCacheConfAction");
			// The gatherId is stored even when the search returns null, so the view always
			// receives the id that was requested.
			model.put("gatherId", gatherId);
			model.put("gatherCacheConfList", gatherCacheList);
		} catch (Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		return new ModelAndView(getFormView(), model);
	}
}
