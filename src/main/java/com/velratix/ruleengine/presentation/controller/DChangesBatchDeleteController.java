/*
 * Deletes every batch selected through the repeated objectId parameter. Each id becomes a
 * DecisionChangesBatch carrying the batch number and the session user as updater and deleter. The
 * whole array goes to decisionChangesBatchAction in one DELETE dispatch. Failures, including a
 * refused permission check or an empty selection, render the form view rather than the shared
 * error page, with errorMsg and exception set.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 决策修改记录批次删除Controller类,对应无界面的Action
 */

public class DChangesBatchDeleteController extends BaseController{	
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		// This is read before the try, so a missing session user throws out of handle instead of
		// reaching the catch.
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		try {
			if (!validateUserPopedom(request, response)){
				throw new com.velratix.tpfa.app.web.exception.WebException("用户权限不足，无法访问！");
			}
			String[] batchNos = request.getParameterValues("objectId");
			// This test covers both a request with no objectId at all and an empty array.
			if (batchNos == null || batchNos.length <= 0) {
				throw new WebException("没有选中要删除的对象");
			}

			// One object is built per submitted id, in the same order, so duplicate ids give
			// duplicate entries.
			DecisionChangesBatch[] objs = new DecisionChangesBatch[batchNos.length];
			for (int i = 0; i < objs.length; i++) {
				objs[i] = new DecisionChangesBatch();
				objs[i].setBatchNo(batchNos[i]);
				objs[i].setUpdatedBy(operatorPeo);//设置最后更新用户
				objs[i].setDeletedBy(operatorPeo);//设置删除用户
			}
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("DELETE");
			actionDTO.setObject(objs);
			dispatch.dispatchRequest(actionDTO, "decisionChangesBatchAction");
			return new ModelAndView(getFormView(), model);

		} catch (Exception e) {
			e.printStackTrace();
			model=new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			// The form view is reused for errors, so that page is the one that must show errorMsg.
			return new ModelAndView(getFormView(), model);
		}
	}
}
