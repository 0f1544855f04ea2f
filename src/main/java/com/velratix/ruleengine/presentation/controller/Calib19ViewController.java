/*
 * Shows one Calib19 record. handle reads calibId and rejects a null or blank value. It fetches the
 * record from calib19Action with a VIEW request and puts the result under "calib19" for the form
 * view. Failures, including the rejected id, go to the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib19;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib19ViewController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();

		try {
			String objectId = request.getParameter("calibId");
			// The value is trimmed before the comparison, so an id of only spaces counts as blank
			// and throws a WebException, which the catch below handles.
			if ((objectId == null) || (objectId.trim().equals(""))) {
				throw new WebException("无效编号");
			}
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			actionDTO.setObject(objectId);
			Calib19 obj = (Calib19) this.dispatch.dispatchRequest(actionDTO,
					"calib19Action");
			model.put("calib19", obj);
		} catch (Exception e) {
			e.printStackTrace();
			// The existing map is reused for the error entries, and it is still empty at this
			// point because the put of "calib19" is the only earlier write.
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
		// This is reached only when the lookup succeeded.
		return new ModelAndView(this.getFormView(), model);
	}
}
