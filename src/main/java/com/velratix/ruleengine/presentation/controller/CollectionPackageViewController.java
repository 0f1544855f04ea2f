/*
 * Renders one collection package with a related list. The packageId parameter goes to
 * collectionPackageAction as a VIEW request, and the same ActionDTO is then reused for an
 * OTHER_LIST request built from the loaded package. Both results go into the model for the form
 * view. Any exception renders /common/error_msg with the message and the throwable text instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CollectionPackageViewController extends BaseController{

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			String objectId = (String)request.getParameter("packageId");
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			actionDTO.setObject(objectId);
			CollectionPackage obj = (CollectionPackage)dispatch.dispatchRequest(actionDTO,"collectionPackageAction");
			model.put("collectionPackage", obj);
			
			// This must run after the VIEW call, because getOtherList overwrites the shared
			// ActionDTO's operation type and object with the loaded package.
			model.put("otherList",getOtherList(actionDTO, obj));
			
			

			ModelAndView mv = new ModelAndView(getFormView(), model);
			
			return mv;
			
		}catch(Exception e){
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			ModelAndView mv = new ModelAndView("/common/error_msg", model);
			return mv;
		}
	}
	
	
	private List getOtherList(ActionDTO actionDTO,CollectionPackage collectionPackage){
		actionDTO.setOperationType("OTHER_LIST");
		actionDTO.setObject(collectionPackage);
		List otherList = (List)dispatch.dispatchRequest(actionDTO, "collectionPackageAction");
		return otherList;
	}
}
