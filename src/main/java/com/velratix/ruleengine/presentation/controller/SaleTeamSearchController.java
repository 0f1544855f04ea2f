/*
 * Runs a sale team search and shows the paged results. The search object is bound from request
 * parameters and given the user's department from WebCacheUtil, then sent to
 * collectionPackageAction as SEARCH2. The returned list is stored as saleTeamList and paged with
 * QuerySaleTeamList, and the search object is kept as saleTeamSearch. Exceptions are not caught
 * here and go to the caller.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class SaleTeamSearchController extends BaseController{

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		SaleTeam saleTeam = this.getObjectForSearch(request);
		model.put("saleTeamSearch", saleTeam);
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH2");
		actionDTO.setObject(saleTeam);
		List cpList = (List)dispatch.dispatchRequest(actionDTO, "collectionPackageAction");
		model.put("saleTeamList", cpList);
		model = PaginationController.page(request, "QuerySaleTeamList", model, "saleTeamList");
		return new ModelAndView(getFormView(), model);
	}

	
	private SaleTeam getObjectForSearch(HttpServletRequest request) throws Exception{
		SaleTeam obj = new SaleTeam();
		DTOBuilder.setDTOValue(request, obj);
		// The department is set after binding, so it replaces any userDept value taken from the
		// request.
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		
		return obj;
	}
}
