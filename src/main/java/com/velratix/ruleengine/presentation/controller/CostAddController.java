/*
 * Creates a cost rule. Request parameters are bound onto a new DecisionRule with departmentCode
 * forced to "-1", the session user's principal id is stamped as both creator and updater, and an
 * INSERT is dispatched to decisionRuleAction. On success the form view is returned with an empty
 * model. A missing session user, or any other exception, renders /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CostAddController extends BaseController {

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model = new HashMap();
		try{
			DecisionRule obj=getObjectByInput(request);
			// This check comes before the two stamping calls below, which dereference the user, so
			// a null user raises a WebException instead of a NullPointerException.
			if(UserSession.getUser(request)==null){
				throw new WebException("获取用户信息为空，可能是页面已经过期，请尝试刷新页面后再访问");
			}else{
				obj.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
				obj.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
			}

			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("INSERT");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO,"decisionRuleAction");
			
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
	
	private DecisionRule getObjectByInput(HttpServletRequest request) throws Exception{
		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(request, obj);
		// This runs after binding, so any departmentCode sent in the request is overridden with
		// "-1".
		obj.setDepartmentCode("-1");//设置默认值="-1"
		return obj;
	}
}
