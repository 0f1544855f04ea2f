/*
 * Shows the detail of one decision change. After the permission check, changeId is required and
 * passed as a plain String to decisionChangesAction with operation VIEW. The returned
 * DecisionChanges is put in the model as decisionChanges for the form view. Invalid input and any
 * failure go to /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * <p>ClassName: DecisionChangesViewController</p>
 * <p>Description: 决策变更明细信息查询</p>
 */

public class DecisionChangesViewController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		
		try {
	        if (!this.validateUserPopedom(request, response)){
	        	throw new WebException("用户权限不足，无法访问！");
	        }
	        String changeId = request.getParameter("changeId");
	        // An id that CommonFunctions.isEmpty rejects stops the request with the invalid-ID
	        // WebException before anything is dispatched.
	        if (CommonFunctions.isEmpty(changeId)){
	        	throw new WebException("无效ID");
	        }
	        ActionDTO actionDTO = new ActionDTO();
	        actionDTO.setOperationType("VIEW");
	        actionDTO.setObject(changeId);
	        // The cast requires VIEW to return a DecisionChanges; a null result is stored as is
	        // and passed to the view.
	        DecisionChanges dc = (DecisionChanges)dispatch.dispatchRequest(actionDTO, "decisionChangesAction");
	        model.put("decisionChanges", dc);
			
	        return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

}
