/*
 * Deletes the server configurations whose ids arrive as selectChk values. The ids and the current
 * user id, recorded as deletedBy, are packed into a ServerConfDefine and sent to serverConfAction
 * with operation DELETE. On success the form view is shown with an empty model. Any failure,
 * including an empty selection, sends the message and stack text to /common/error_msg_alert.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ServerConfDeleteController extends AbstractViewController{

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String userId = UserUtil.getUserId(request);
			String[] serverIds = request.getParameterValues("selectChk");
			// Having no checked box counts as an error, so nothing is dispatched and the thrown
			// message ends up as errorMsg on the alert page.
			if(serverIds == null || serverIds.length < 1){
				throw new Exception("请选择要删除的代理人类别！");
			}
		
			ServerConfDefine server = new ServerConfDefine();
			server.setServerIdArray(serverIds);
			server.setDeletedBy(userId);
			
			ActionDTO action = new ActionDTO();
			action.setOperationType("DELETE");
			action.setObject(server);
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
