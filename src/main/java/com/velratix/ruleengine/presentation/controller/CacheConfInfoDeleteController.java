/*
 * Deletes the cache configuration items ticked in selectChk. The item IDs and the current user as
 * deletedBy go in one GatherCacheConfDefine, sent as an ACTION_METHOD_DELETE_CACHE action to
 * cacheConfAction. Any exception shows the alert error view, and success renders the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CacheConfInfoDeleteController extends AbstractViewController {

	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {

			String userId = UserUtil.getUserId(request);

			String[] itemIds = request.getParameterValues("selectChk");


			GatherCacheConfDefine gatherCacheConfDefine = new GatherCacheConfDefine();
			
			// The selected IDs are passed exactly as received, which is null when nothing was
			// ticked. This method adds no check of its own.
			gatherCacheConfDefine.setItemIdArray(itemIds);
			// The user ID is read before anything is built, so a failure to read it reaches the
			// alert view before any dispatch.
			gatherCacheConfDefine.setDeletedBy(userId);
			ActionDTO action = new ActionDTO();
			action.setOperationType("ACTION_METHOD_DELETE_CACHE");
			action.setObject(gatherCacheConfDefine);
			dispatch.dispatchRequest(action, "cacheConfAction");

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg_alert", model);
		}
		return new ModelAndView(this.getFormView(), model);
	}



}
