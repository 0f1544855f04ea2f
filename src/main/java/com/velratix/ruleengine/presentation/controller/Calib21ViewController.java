/*
 * Shows one Calib21 record. The calibId parameter is validated and sent as the object of a VIEW
 * request to calib21Action. The Calib21 it returns is placed in the model as calib21 for the form
 * view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib21;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib21ViewController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {

			String objectId = request.getParameter("calibId");
			// Null, empty or whitespace-only ids like "  " are refused before dispatch. The
			// exception is caught below and its message is shown on the error page.
			if (objectId == null || objectId.trim().equals("")) {
				throw new WebException("无效编号");
			}

			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("VIEW");
			actionDTO1.setObject(objectId);
			Calib21 obj = (Calib21) dispatch
					.dispatchRequest(actionDTO1, "calib21Action");

			model.put("calib21", obj);

			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
}
