/*
 * Saves the checked cache items for one gather configuration as a single batch. Each selectChk id
 * becomes its own GatherCacheConfDefine carrying that item id and the shared gatherId, and the
 * whole list goes to gatherCacheConfAction in one dispatch. The form view follows on success, the
 * alert error view on any exception.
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

public class GatherCacheConfSaveController extends AbstractViewController {

	protected ModelAndView  handleRequestInternal(HttpServletRequest  request,HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
			UserUtil.getUserId(request);
			
			List  itemIdList = new ArrayList();
			
			String[] saveIdAry = request.getParameterValues("selectChk");
			GatherCacheConfDefine gatherCache = null;
			String gatherId = request.getParameter("gatherId");
			// With no boxes checked the list stays empty but is still dispatched, so the action
			// receives an empty list; for example, ids a and b with gatherId g give two objects,
			// (a, g) and (b, g).
			if(saveIdAry != null){
			  for(int i = 0; i < saveIdAry.length; i++){
				  gatherCache = new GatherCacheConfDefine();
				  gatherCache.setItemId(saveIdAry[i]);
				  gatherCache.setGatherId(gatherId);
				  itemIdList.add(gatherCache);
	      	}
			}
			ActionDTO action = new ActionDTO();
			action.setOperationType("ACTION_METHOD_SERVER_BITCH_SAVE");
			action.setObject(itemIdList);
			dispatch.dispatchRequest(action,"gatherCacheConfAction");
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception",StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg_alert",model);
		}
		return new ModelAndView(getFormView(), model);		
	}
}
