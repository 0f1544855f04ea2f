/*
 * Deletes the column definitions whose ids are posted as "objectId" parameters. Each id becomes a
 * DecisionColumnDefine holding that id plus the logged-in user as both updater and deleter. The
 * whole array goes in a single DELETE action to "decisionColumnDefineAction", so the batch takes
 * one dispatch. Every error path, including no selection, returns the form view itself with
 * errorMsg and exception in the model rather than the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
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
 * 列定义删除
 * <p>ClassName: DecisionColumnDefineDeleteController</p>
 */
public class DecisionColumnDefineDeleteController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		//获取登录用户ID
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		
		try {
	        if (!validateUserPopedom(request, response)) {
	        	throw new WebException("用户权限不足，无法访问！");
	        }
	        // A null result (no objectId sent) and an empty array both lead to the no-selection
	        // WebException.
	        String[] ruleIds = request.getParameterValues("objectId");
	        if (ruleIds!=null && ruleIds.length>0){
	        	DecisionColumnDefine[] objs = new DecisionColumnDefine[ruleIds.length];
		        for (int i=0; i<objs.length; i++) {
		        	objs[i] = new DecisionColumnDefine();
		        	// For ids "7" and "9" the array holds two objects with those ids, both stamped
		        	// with the same user as updater and deleter.
		        	objs[i].setColumnDefineId(ruleIds[i]);
		        	objs[i].setUpdatedBy(operatorPeo);
		        	objs[i].setDeletedBy(operatorPeo);
		        }
		        ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("DELETE");
				// The array itself is set as the action object, unlike the update controllers,
				// which pass one object per dispatch.
				actionDTO.setObject(objs);
				dispatch.dispatchRequest(actionDTO, "decisionColumnDefineAction");
	        }else{
	        	throw new WebException("没有选中要删除的对象");
	        }
			
	        return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			// Failure uses the same view as success; only the errorMsg and exception entries in
			// the model set the two apart.
			return new ModelAndView(getFormView(), model);
		}
	}

}
