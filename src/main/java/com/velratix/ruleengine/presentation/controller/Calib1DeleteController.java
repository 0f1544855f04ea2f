/*
 * Deletes every Calib1 whose ID arrives in the repeated objectId parameter. All of them go through
 * a single DELETE dispatch to calib1Action. On success the configured form view is shown, and on
 * any failure the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1DeleteController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception{
		Map model = new HashMap();
		try {
			String [] calib1Ids = request.getParameterValues("objectId");
			// Each array element holds only the ID and the audit user, which is all the DELETE
			// request carries. Selecting three rows sends an array of three such stubs.
			if (calib1Ids != null && calib1Ids.length > 0){
			Calib1 [] objs = new Calib1[calib1Ids.length];
			for (int i =0;i <objs.length;i++){
				objs[i] = new Calib1();
				objs[i].setCalib1ID(calib1Ids[i]);
				objs[i].setUpdatedBy("admin");
				objs[i].setDeletedBy("admin");
				}
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType( "DELETE" );
			actionDTO.setObject( objs );
			dispatch.dispatchRequest(actionDTO, "calib1Action");
			return new ModelAndView(getFormView(), model);
			} else {
			// A missing or empty selection is raised here and caught below, so the user sees the
			// message on the error page rather than a propagated exception.
			throw new WebException("没有选中要删除的对象");
			}
			} catch(Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
			}
	}
}
