/*
 * Deletes the Calib11 records selected in a list. Each "objectId" value becomes a Calib11 carrying
 * only its calibId, with the current user as updater and deleter, and the whole array goes in one
 * "DELETE" request to "calib11Action". When no ids are selected, the error page says nothing was
 * chosen.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib11;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib11DeleteController  extends BaseController {

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String deletedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String[] calibIds = request.getParameterValues("objectId");
			// getParameterValues returns null when the parameter is absent, so both null and an
			// empty array fall to the error branch.
			if (calibIds != null && calibIds.length > 0){ // 批量删除数据
				Calib11[] objs = new Calib11[calibIds.length]; 
				for (int i=0; i<objs.length; i++) {
					objs[i] = new Calib11();
					objs[i].setCalibId(calibIds[i]);
					objs[i].setUpdatedBy(updatedBy);  
					objs[i].setDeletedBy(deletedBy); 
				}
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("DELETE");
				// All the records travel in this single request rather than in one dispatch per
				// id.
				actionDTO.setObject(objs);
				dispatch.dispatchRequest(actionDTO, "calib11Action");
			}else{  
				throw new WebException("没有选中要删除的对象");
			}
			return new ModelAndView(getFormView(), model);
		}  
		catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	} 

}
