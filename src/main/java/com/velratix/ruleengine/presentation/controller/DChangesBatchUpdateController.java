/*
 * Updates a decision-change batch from request parameters. After the inherited permission check,
 * getObjectByInput binds the request onto a new DecisionChangesBatch and stamps the session user
 * as updater. handle then dispatches it as an UPDATE to "decisionChangesBatchAction". Success
 * returns the form view with an empty model. Any exception is printed to standard error and shown
 * on the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 决策修改记录批次更新Controller类,对应无界面的Action
 */

public class DChangesBatchUpdateController extends BaseController{	
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();
		try {
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			// 获取更新后的对象
			DecisionChangesBatch obj = getObjectByInput(request);
			// 更新决策修改记录批次对象
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "decisionChangesBatchAction");
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh map replaces the model, so the error page receives only the message and the
			// stack text from StringUtil.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
	}

	private DecisionChangesBatch getObjectByInput(HttpServletRequest req) throws Exception{
		DecisionChangesBatch cr = new DecisionChangesBatch();
		DTOBuilder.setDTOValue(req,cr);
		// This is set after binding, so a posted updatedBy is replaced by the session principal
		// id, while createdBy keeps whatever the request supplied.
		cr.setUpdatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		return cr;
	}
}
