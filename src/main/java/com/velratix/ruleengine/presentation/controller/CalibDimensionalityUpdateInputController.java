/*
 * Loads one calibration dimensionality record for editing. After the permission check, the ID
 * request parameter is required. It is sent with operation VIEW to calibDimensionalityAction, and
 * the returned object is placed in the model as calibDimensionality for the edit form. A missing
 * or empty ID raises a WebException, which ends on the error view like any other failure.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CalibDimensionalityUpdateInputController extends BaseController {

	@Override
	@SuppressWarnings({"unchecked" })
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// 检查用户权限
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}

			String ID = request.getParameter("ID");
			if (CommonFunctions.isEmpty(ID)) {
				throw new WebException("没有选中要更新的对象");
			}

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			// For VIEW, the DTO carries the bare ID string rather than a domain object.
			actionDTO.setObject(ID);
			CalibDimensionality cd = (CalibDimensionality) dispatch
					.dispatchRequest(actionDTO, "calibDimensionalityAction");

			model.put("calibDimensionality", cd);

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
