/*
 * Deletes the gather configurations checked on the page. The selectChk ids and the current user id
 * are set on one GatherConfDefine, which is sent as a DELETE to gatherConfAction. The form view
 * with an empty model follows success; any exception, including the empty selection below, yields
 * the alert-style error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class GatherConfDeleteController extends AbstractViewController {

	protected ModelAndView  handleRequestInternal(HttpServletRequest  request,HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
			String userId = UserUtil.getUserId(request);
			String[] gatherIds = request.getParameterValues("selectChk");
			
			// A null or zero-length selection throws before any object is built, so no delete is
			// dispatched.
			if(gatherIds==null || gatherIds.length<1){
				throw new Exception("请选择要删除的代理人类别！");
			}
			GatherConfDefine gather = new GatherConfDefine();
			gather.setGatherIdArray(gatherIds);//设置ids
			gather.setDeletedBy(userId);
			ActionDTO action = new ActionDTO();
			action.setOperationType("DELETE");
			action.setObject(gather);
			dispatch.dispatchRequest(action,"gatherConfAction");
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
