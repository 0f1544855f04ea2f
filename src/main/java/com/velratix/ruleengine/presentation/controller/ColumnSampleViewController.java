/*
 * Shows a sample for one column definition. The columnDefineId parameter is sent unchanged in a
 * COLUMN_SAMPLE_VIEW request to columnDefineListAction, and the returned ColumnDefine is exposed
 * to the form view as columnDefineSample. Any exception, including a failed cast of the result,
 * renders /common/error_msg with the message and the throwable text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ColumnSampleViewController extends BaseController{

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
			// There is no blank check here, so a missing parameter is passed on as null and is not
			// rejected by this controller.
			String columnDefineId = request.getParameter("columnDefineId");
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("COLUMN_SAMPLE_VIEW");
			actionDTO.setObject(columnDefineId);
			ColumnDefine columnDefineSample = (ColumnDefine)dispatch.dispatchRequest(actionDTO,"columnDefineListAction");
			model.put("columnDefineSample", columnDefineSample);
			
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
}
