/*
 * Loads one collection package for the edit form together with a second list, both through
 * collectionPackageAction. The package is fetched by its packageId with a VIEW operation. The
 * loaded package is then sent back as an OTHER_LIST request, and both results are put in the
 * model.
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

public class CollectionPackageUpdateInputController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String packageId = request.getParameter("packageId");
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			actionDTO.setObject(packageId);
			CollectionPackage obj = (CollectionPackage) dispatch.dispatchRequest(actionDTO,
					"collectionPackageAction");
			model.put("collectionPackage", obj);
			
			// The same ActionDTO is reused, so VIEW must finish first; getOtherList overwrites its
			// operation type and object.
			List otherList = getOtherList(actionDTO,obj);
			model.put("otherList", otherList);
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	
	private List getOtherList(ActionDTO actionDTO, CollectionPackage obj) {
		actionDTO.setOperationType("OTHER_LIST");
		actionDTO.setObject(obj);
		List otherList = (List)dispatch.dispatchRequest(actionDTO,"collectionPackageAction");
		return otherList;
	}
}
