/*
 * Deletes the selected calibration records in one call. handle takes every value of the repeated
 * objectId parameter and builds one Calib17 per id, carrying only that id plus the current
 * principal as updater and deleter. It then sends the whole array as a single DELETE ActionDTO to
 * calib17Action. With nothing selected it throws a WebException, which, like any other failure, is
 * rendered through /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib17;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Title: 校准口径管理</p>
 */
public class Calib17DeleteController extends BaseController {
	
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String deletedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			
			String[] calibIds = request.getParameterValues("objectId");
			// getParameterValues returns null when objectId is absent, so both null and an empty
			// array mean nothing was selected.
			if (null!=calibIds && calibIds.length > 0) {
				Calib17[] objs = new Calib17[calibIds.length];
				for (int i = 0; i < objs.length; i++) {
					objs[i] = new Calib17();
					objs[i].setCalibId(calibIds[i]);
					objs[i].setUpdatedBy(updatedBy);
					objs[i].setDeletedBy(deletedBy);
				}

				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("DELETE");
				actionDTO.setObject(objs);
				dispatch.dispatchRequest(actionDTO, "calib17Action");
				return new ModelAndView(getFormView(), model);
			}else{
				throw new WebException("没有选中要删除的对象");
			}
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

}
