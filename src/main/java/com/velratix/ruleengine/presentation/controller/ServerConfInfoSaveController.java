/*
 * Links the checked servers to a gather in one batch call. For each selectChk id a
 * RuleGatherServerDefine is made with that server id and the gatherId parameter. The resulting
 * list is sent to serverConfAction with operation ACTION_METHOD_SERVER__ADD_BITCH_SAVE. The form
 * view follows on success, and /common/error_msg_alert follows any exception.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.RuleGatherServerDefine;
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

public class ServerConfInfoSaveController extends AbstractViewController {

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String userId = UserUtil.getUserId(request);
			List list1=new ArrayList();
			String[] saveIdAry = request.getParameterValues("selectChk");
			List list=new ArrayList();
			String gatherId=request.getParameter("gatherId");
			// With no checked boxes the list stays empty and is still dispatched; unlike the
			// delete controllers, this one does not reject an empty selection.
			if(saveIdAry!=null){
				for (int i = 0; i < saveIdAry.length; i++) {
					RuleGatherServerDefine ruleGatherServerDefine=new  RuleGatherServerDefine();
					ruleGatherServerDefine.setServerId(saveIdAry[i]);
					// Every entry shares the same gatherId, so ids s1 and s2 with gather g1 give
					// two records, (s1, g1) and (s2, g1).
					ruleGatherServerDefine.setGatherId(gatherId);
					list.add(ruleGatherServerDefine);
				}
				
			}
			
			ActionDTO action = new ActionDTO();
			action.setOperationType("ACTION_METHOD_SERVER__ADD_BITCH_SAVE");
			action.setObject(list);
			this.dispatch.dispatchRequest(action, "serverConfAction");
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg_alert" , model);
		}
		return new ModelAndView(getFormView(), model);
	}

}
