/*
 * Deletes the packages whose ids arrive as repeated objectId parameters. It sends them as one
 * array to collectionPackageAction with a DELETE operation, each marked with the current user as
 * deleter.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CollectionPackageDeleteController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		// Read before the try, so a failure to get the session user escapes handle instead of
		// reaching the error model.
		String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
		try {
			String[] ruleIds = request.getParameterValues("objectId");
			if (ruleIds != null && ruleIds.length > 0) {
				CollectionPackage[] objs = new CollectionPackage[ruleIds.length];
				for (int i = 0; i < objs.length; i++) {
					objs[i] = new CollectionPackage();
					objs[i].setPackageId(ruleIds[i]);
					objs[i].setDeletedBy(operatorPeople);
				}
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("DELETE");
				actionDTO.setObject(objs);
				dispatch.dispatchRequest(actionDTO, "collectionPackageAction");
			} else
				throw new WebException("没有选中要删除的对象");

			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView(getFormView(), model);
		}
	}
}
