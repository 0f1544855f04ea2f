/*
 * Saves edits to an existing Calib1. The object is populated from the request by DTOBuilder,
 * stamped with the updating user, and sent as one UPDATE dispatch to calib1Action. Failures are
 * shown on the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1UpdateController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception{
		Map model=new HashMap();
		try{
			Calib1 obj=getObjectByInput(request);
			// This is set after population, so it overrides any updatedBy value that came in with
			// the request.
			obj.setUpdatedBy("admin");
			ActionDTO actionDTO=new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "calib1Action");
			return new ModelAndView(getFormView(), model);

		}catch(Exception e){
			e.printStackTrace();
			model=new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	/**
	 * Which fields end up in the UPDATE depends on the request parameters DTOBuilder maps onto
	 * Calib1.
	 */
	private Calib1 getObjectByInput(HttpServletRequest request) throws Exception{
		Calib1 obj = new Calib1();
		DTOBuilder.setDTOValue(request , obj);
		return obj;
	}
}
