/*
 * Updates each decision-change record whose id is posted as an "objectId" parameter. Each id
 * becomes a DecisionChanges carrying only that change id and the logged-in user as updater. Each
 * object is dispatched separately as an UPDATE to "decisionChangesAction", reusing one ActionDTO
 * whose object is swapped before every call. No selection, a failed permission check or any
 * dispatch failure leads to the common error page; otherwise the form view is returned.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChanges;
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
 * 
 * <p>ClassName: DecisionChangesUpdateInputController</p>
 */
public class DecisionChangesUpdateInputController extends BaseController {

	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		//获取登录用户ID
		String operatorPeo = UserSession.getUser(request).getPrincipal().getPrincipalid();
		
		try {
	        if (!validateUserPopedom(request, response)) {
	        	throw new WebException("用户权限不足，无法访问！");
	        }
	        // getParameterValues gives null when no objectId is sent; both null and a zero-length
	        // array go to the else branch.
	        String[] changeIds = request.getParameterValues("objectId");
	        if (changeIds!=null && changeIds.length>0){
	        	DecisionChanges[] objs = new DecisionChanges[changeIds.length];
		        // For ids "a" and "b" this builds two objects, with changeId a and b, sharing the
		        // same updater.
		        for (int i=0; i<objs.length; i++) {
		        	objs[i] = new DecisionChanges();
		        	objs[i].setChangeId(changeIds[i]);
		        	objs[i].setUpdatedBy(operatorPeo);
		        }
		        ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("UPDATE");
				// Dispatches run one after another; if the second of three throws, the first has
				// already been sent, the third is never sent, and the catch shows the error page.
				for (int i=0; i<objs.length; i++) {
					actionDTO.setObject(objs[i]);
					dispatch.dispatchRequest(actionDTO, "decisionChangesAction");
				}
	        }else{
	        	throw new WebException("没有选中要更新的对象");
	        }
			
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
