/*
 * Prepares the page for adding servers to a gather. The gatherId parameter is sent to
 * serverConfAction with operation ADD_SERVER, and the returned list is stored under
 * serverNotExistsList, with gatherId also put in the model. Failures show /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ServerConfInfoAddInputController extends BaseController{

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		try {
			ActionDTO action = new ActionDTO();
			action.setOperationType("ADD_SERVER");
			ServerConfDefine server = new ServerConfDefine();
			String gatherId=request.getParameter("gatherId");
			action.setObject(gatherId);
			List serverList = (List) dispatch.dispatchRequest(action, "serverConfAction");
			model.put("gatherId", gatherId);
			model.put("serverNotExistsList",serverList);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg" , model);
		}
		return new ModelAndView(getFormView(), model);
	}

}
