/*
 * Adds the cache items ticked in selectChk to one gather. Each ticked ID becomes its own
 * GatherCacheConfDefine carrying the same gatherId, and the whole list goes in one
 * ACTION_METHOD_CACHE_ADD_BITCH_SAVE action to cacheConfAction. Any exception shows the alert
 * error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CacheConfInfoSaveController extends AbstractViewController  {
	
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			UserUtil.getUserId(request);

			String saveIdAry[] = request.getParameterValues("selectChk");
			List list=new ArrayList();
			String gatherId = request.getParameter("gatherId");
			// With nothing ticked the list stays empty and is still dispatched.
			if (saveIdAry!=null){
				for (int i=0;i<saveIdAry.length;i++){
					
					GatherCacheConfDefine gatherCacheConfDefine = new GatherCacheConfDefine();
					gatherCacheConfDefine.setItemId(saveIdAry[i]);
				
					// Every item gets the single gatherId from the request, so one save covers one
					// gather. For example, three ticks give three objects with the same gatherId.
					gatherCacheConfDefine.setGatherId(gatherId);
					
						list.add(gatherCacheConfDefine);
					
				}
			}

			ActionDTO action = new ActionDTO();
			action.setOperationType("ACTION_METHOD_CACHE_ADD_BITCH_SAVE");
			// The list itself, not a wrapper object, is the action object here.
			action.setObject(list);
		
			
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
