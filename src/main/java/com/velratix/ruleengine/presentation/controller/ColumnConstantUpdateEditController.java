/*
 * Loads one column constant for editing. After the inherited permission check, the constantId
 * parameter is trimmed and must be non-blank, and then a VIEW request is dispatched to
 * columnConstantDefineAction with that id. The result goes into the model as columnConstantDefine
 * for the form view. Any failure, including the two WebExceptions, renders /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ColumnConstantUpdateEditController extends BaseController{
	
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try{
			if(!this.validateUserPopedom(request, response)){
				throw new WebException("用户权限不足，无法访问！");
			}
			String objectId = (String)request.getParameter("constantId");
			// Null, empty and whitespace-only ids all become null, so "" and "  " both fail the
			// check below, while " 42 " is sent on as "42".
			objectId = objectId==null||objectId.trim().equals("")?null:objectId.trim();
			if(objectId==null){
				throw new WebException("无效列定义ID");
			}
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("VIEW");
			actionDTO.setObject(objectId);
			DecisionColumnConstant obj = (DecisionColumnConstant)dispatch.dispatchRequest(actionDTO,"columnConstantDefineAction");
			model.put("columnConstantDefine", obj);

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
