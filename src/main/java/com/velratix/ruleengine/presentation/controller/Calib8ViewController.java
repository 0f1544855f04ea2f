/*
 * Loads one Calib8 record by the calibId request parameter and shows it in the form view under the
 * key calib8. A missing or blank id is rejected before anything is dispatched. The VIEW operation
 * receives the bare id string, not a domain object.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib8;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib8ViewController extends BaseController {
	@SuppressWarnings("unchecked")
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		
		try {
			String objectId = (String) request.getParameter("calibId");
			// Trimming makes an id of only spaces count as blank. The WebException thrown here is
			// caught below, and its message appears on the error page.
			if (objectId == null || objectId.trim().equals("")) {
				throw new WebException("无效编号");
			}
			
			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("VIEW");
			actionDTO1.setObject(objectId);
			
			Calib8 obj = (Calib8) dispatch.dispatchRequest(actionDTO1, "calib8Action");
			model.put("calib8", obj);
			
			return new ModelAndView(this.getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// The error details are added to the same map rather than to a fresh one.
			model.put("errorMsg",e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
