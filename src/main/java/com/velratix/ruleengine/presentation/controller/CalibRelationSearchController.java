/*
 * Searches calibration relations. Request parameters become a CalibRelation filter, which is
 * dispatched with operation SEARCH to calibRelationAction. The result list, the filter and
 * ContantsCharater.BUS_TYPE_MAP go into the model, and PaginationController.page then replaces it
 * with the model to render. Permission failures and other exceptions end on /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.ruleengine.util.ContantsCharater;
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

public class CalibRelationSearchController extends BaseController {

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

			CalibRelation cr = getObjectForSearch(request);
			// The filter goes back to the view as calibRelationSearch.
			model.put("calibRelationSearch", cr);

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(cr);
			List crList = (List) dispatch.dispatchRequest(actionDTO,"calibRelationAction");
			model.put("calibRelationList", crList);
			
			//业务类型
			model.put("busTypeMap", ContantsCharater.BUS_TYPE_MAP);
			

			
			// The list is stored under calibRelationList before paging because page is given that
			// key along with QueryCalibRelationList. busTypeMap is added first as well, so it is
			// in the model passed to page.
			model = PaginationController.page(request,
					"QueryCalibRelationList", model,
					"calibRelationList");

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
	 * Each call builds a fresh CalibRelation and fills it from the request with DTOBuilder.
	 */
	private CalibRelation getObjectForSearch(HttpServletRequest request)
			throws Exception {
		CalibRelation obj = new CalibRelation();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
}
