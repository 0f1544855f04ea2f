/*
 * Triggers a BATCH_CHANGE operation for one batch. After the inherited permission check, it reads
 * the batchNo parameter, wraps it with the session user as creator and updater in a new
 * DecisionChangesBatch, and dispatches it to "decisionChangesBatchAction". Success returns the
 * form view. Any exception inside the try, including the permission and batch-number refusals,
 * becomes the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 决策修改记录批次修改Controller类,对应无界面的Action
 */

public class DChangesBatchGenerateTaskController extends BaseController{	
	
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model=new HashMap();

		// This read is outside the try block, so a failure to resolve the session user escapes as
		// an exception instead of reaching the error page.
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();

		try {
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			String batchNo = request.getParameter("batchNo");
			if (CommonFunctions.isEmpty(batchNo)){
				throw new WebException("无效批次号");
			}
			
			// Only the batch number and user fields are set; every other property keeps its
			// DecisionChangesBatch default.
			DecisionChangesBatch batch = new DecisionChangesBatch();
			batch.setBatchNo(batchNo);
			batch.setCreatedBy(operatorPeo);
			batch.setUpdatedBy(operatorPeo);
            
			ActionDTO actionDTO=new ActionDTO();
			actionDTO.setOperationType("BATCH_CHANGE");
			actionDTO.setObject(batch);
			dispatch.dispatchRequest(actionDTO,"decisionChangesBatchAction");
				
			return new ModelAndView(getFormView(),model);
		} catch (Exception e) {
			e.printStackTrace();
            model=new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception",StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
		}
	}

}
