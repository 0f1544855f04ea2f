/*
 * Saves an edited decision row. Request parameters are bound onto a new DecisionRow, and the
 * session user's principal id is set as updatedBy after binding. An UPDATE ActionDTO is then sent
 * through dispatch to decisionRowAction, and the form view is returned with an empty model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRowUpdateController extends BaseController{
    /**
     * There is no try block here, so any exception from the session lookup, the binding or the
     * dispatch propagates out of handle rather than producing the error page.
     */
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		String operatorPeople = UserSession.getUser(request).getPrincipal()
				.getPrincipalid();
		// 获取待更新的业务对象
		DecisionRow obj = this.getObjectByInput(request);
		obj.setUpdatedBy(operatorPeople);
		
		// 更新操作的相关参数
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("UPDATE");
		actionDTO.setObject(obj);
		
		this.dispatch.dispatchRequest(actionDTO, "decisionRowAction");
		
		return new ModelAndView(getFormView(), model);
	}
	
	private DecisionRow getObjectByInput(HttpServletRequest request)
			throws Exception {
		DecisionRow obj = new DecisionRow();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
