/*
 * Runs a collection package search and pages the results for the list view. The criteria object is
 * built from request fields plus the user's department and isvehicle. It is both shown back on the
 * form and sent to collectionPackageAction as a SEARCH. The List result is then handed to
 * PaginationController under the QueryCollectionPackageList key.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.util.WebCacheUtil;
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

public class CollectionPackageSearchController extends BaseController{

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
			CollectionPackage rule = getObjectForSearch(request);
			model.put("collectionPackageSearch", rule);
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(rule);
			List collectionPackageList = (List)dispatch.dispatchRequest(actionDTO,"collectionPackageAction");
			model.put("collectionPackageList", collectionPackageList);
			// page returns the model that is used from here on, so isvehicle is added after paging
			// to land in the returned map.
			model = PaginationController.page(request,"QueryCollectionPackageList",model, "collectionPackageList");
			model.put("isvehicle", request.getParameter("isvehicle"));
			
			return new ModelAndView(getFormView(),model);
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
		    model.put("exception", StringUtil.getThrowableString(e));
		    return new ModelAndView("/common/error_msg",model);
		}
	}
	
	private CollectionPackage getObjectForSearch(HttpServletRequest request) throws Exception{
		CollectionPackage obj = new CollectionPackage();
		DTOBuilder.setDTOValue(request,obj);
		// Department and isvehicle are set after DTOBuilder, so these values replace any copied
		// from request fields.
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		obj.setIsvehicle(request.getParameter("isvehicle"));
		return obj;
	}
}
