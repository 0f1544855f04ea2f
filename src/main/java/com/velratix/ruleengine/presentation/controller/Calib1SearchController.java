/*
 * Runs a filtered Calib1 search. A Calib1 is filled from the request and used as SEARCH criteria
 * against calib1Action. The result list is then paged by PaginationController, and the original
 * criteria are echoed back so the form keeps the user's filters.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1SearchController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception{
		Map model = new HashMap();
		try{
			Calib1 objParam = getObjectForSearch(request);
			// send back the search object to page
			model.put("calib1Search", objParam);

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(objParam);

			// The full result list must be in the model before paging, because page() is told to
			// read the "calib1List" key.
			List calib1List = (List)dispatch.dispatchRequest(actionDTO, "calib1Action");
			model.put("calib1List", calib1List);
			// The model is reassigned to what page() returns. Entries added after this line must
			// go into the returned map.
			model=PaginationController.page(request, "QueryCalib1List", model, "calib1List");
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
	 * Whatever request parameters DTOBuilder maps onto Calib1 become the search criteria. Unset
	 * fields stay at the new object's defaults.
	 */
	private Calib1 getObjectForSearch(HttpServletRequest request) throws Exception{
		Calib1 obj = new Calib1();
		DTOBuilder.setDTOValue(request , obj);
		return obj;

	}
}
