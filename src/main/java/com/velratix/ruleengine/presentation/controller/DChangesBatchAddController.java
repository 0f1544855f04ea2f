/*
 * Adds a decision-change batch for a request with no page of its own. After the inherited
 * permission check, it fills a new DecisionChangesBatch from request parameters, stamps the
 * session user as creator and updater, and dispatches it as an INSERT to
 * "decisionChangesBatchAction". Success returns the configured form view with an empty model. Any
 * failure, including a refused permission check, propagates to the caller.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 决策修改记录批次新增Controller类,对应无界面的Action
 */

public class DChangesBatchAddController extends BaseController{	
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();
		List errorMessage=new ArrayList();
		try {
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			DecisionChangesBatch obj = getObjectForSearch(request);
			addDecisionChangesBatch(obj);
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			// Unlike the other batch controllers, the exception is rethrown unchanged, so no error
			// page is built here.
			throw e;
		}
	}
	
	private DecisionChangesBatch getObjectForSearch(HttpServletRequest request) throws Exception{
		DecisionChangesBatch obj = new DecisionChangesBatch();
		DTOBuilder.setDTOValue(request, obj);
		
		//设置创建用户和更新用户
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		obj.setCreatedBy(operatorPeo);
		obj.setUpdatedBy(operatorPeo);
		return obj;
	}
	
	private void addDecisionChangesBatch(DecisionChangesBatch obj) {
		ActionDTO actionDTO=new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(obj);
		dispatch.dispatchRequest(actionDTO,"decisionChangesBatchAction");
	}
}
