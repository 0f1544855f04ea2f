/*
 * Displays one Calib1 read-only. It trims and checks the calib1ID parameter, fetches the record
 * with a VIEW dispatch to calib1Action, and places it in the model. A blank ID or any failure
 * shows the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1ViewController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception{
		Map model = new HashMap();
		try {
			String objectId = request.getParameter("calib1ID");
			// Null, empty and whitespace-only IDs are all treated alike as invalid, and other IDs
			// are passed on trimmed.
			objectId = objectId == null || objectId.trim().equals("") ?null:objectId.trim();
			if (objectId == null) {
			throw new WebException("无效编号");
			}
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			actionDTO.setObject(objectId);

			Calib1 obj = (Calib1)dispatch.dispatchRequest(actionDTO, "calib1Action");
			model.put("calib1", obj);

			return new ModelAndView(getFormView(), model);
		}catch(Exception e){
			e.printStackTrace();
			model=new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
