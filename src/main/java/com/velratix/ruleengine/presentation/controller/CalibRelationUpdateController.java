/*
 * Updates a CalibRelation from a web request. After a permission check, the request parameters are
 * copied into a new CalibRelation and the current session user is set as its updater. An UPDATE
 * action carrying it is then dispatched to "calibRelationAction", and the form view is returned.
 * Any exception, including a failed permission check, leads to the error view instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibRelation;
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
 * 作用：校正类修改
 */
public class CalibRelationUpdateController  extends BaseController{

	@Override
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();

		try {
			if (!validateUserPopedom(request, response)) {
				// Throwing here sends the denial through the catch block, so it is shown like any
				// other failure.
				throw new WebException("用户权限不足，无法访问！");
			}
            //设置修改的对象的属性值
			 CalibRelation obj = getObjectByInput(request);
			 ActionDTO actionDTO = new ActionDTO();
			 actionDTO.setOperationType("UPDATE");
			 actionDTO.setObject(obj);
			 dispatch.dispatchRequest(actionDTO,"calibRelationAction");
		     return new ModelAndView(getFormView(), model);
		} catch (Exception ex) {
			ex.printStackTrace(); 
			// A fresh map ensures the error view gets only the errorMsg and exception entries.
			model = new HashMap();
			model.put("errorMsg", ex.getMessage());
			model.put("exception", StringUtil.getThrowableString(ex));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	
	private CalibRelation getObjectByInput(HttpServletRequest request) throws Exception{
		CalibRelation cr = new CalibRelation();
		DTOBuilder.setDTOValue(request, cr);	
		// This runs after DTOBuilder, so the session principal's id replaces any updatedBy value
		// taken from the request.
		cr.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
		return cr;
	}
	
}
