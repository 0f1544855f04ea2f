/*
 * Handles a search for calibration dimensionality records. Request parameters are bound onto a
 * CalibDimensionality that serves as the filter, and the filter is dispatched with operation
 * SEARCH to calibDimensionalityAction. The returned list goes into the model, which is then handed
 * to PaginationController.page. The filter itself is also put back into the model so the view can
 * show the criteria. Permission failures and every other exception end on the error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CalibDimensionalitySearchController extends BaseController {

	@Override
	@SuppressWarnings({ "unchecked" })
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// 检查用户权限
			if (!validateUserPopedom(request, response)) {
				throw new WebException("用户权限不足，无法访问！");
			}
			
			// The bound filter is kept under calibDimensionalitySearch, apart from the result
			// list.
			CalibDimensionality cd = getObjectForSearch(request);
			model.put("calibDimensionalitySearch", cd);

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(cd);
			List cdList = (List) dispatch.dispatchRequest(actionDTO,
					"calibDimensionalityAction");
			model.put("calibDimensionalityList", cdList);
			
			// page returns the model to render, so the reference is replaced. The list must
			// already be stored under calibDimensionalityList, because that key is passed to page.
			model = PaginationController.page(request,
					"QueryCalibDimensionalityList", model,
					"calibDimensionalityList");

			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	/**
	 * Builds a new CalibDimensionality on each call and fills it from the request with DTOBuilder,
	 * so no filter object is shared between requests.
	 */
	private CalibDimensionality getObjectForSearch(HttpServletRequest request)
			throws Exception {
		CalibDimensionality obj = new CalibDimensionality();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
