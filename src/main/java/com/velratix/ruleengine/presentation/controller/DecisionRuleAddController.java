/*
 * Inserts one decision rule built from the submitted form. handle checks the session, then
 * getObjectByInput fills a DecisionRule from the request parameters and stamps the creator and
 * updater. The rule is dispatched as an INSERT to decisionRuleAction. Any exception, including the
 * timeout check, is shown on the common error page with its message and stack trace. Success
 * returns the form view with an empty model.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/***********************************************************************
 * CLASS: DecisionRuleAddController
 * 
 ***********************************************************************/
public class DecisionRuleAddController extends BaseController
{
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req, HttpServletResponse res) throws Exception 
	{
		Map model = new HashMap();
		
		try
		{
			// Checked first because getObjectByInput reads the principal from this same session
			// user.
			if(UserSession.getUser(req)==null)
			{
				throw new WebException("用户已超时，请重新登录");
			}
			DecisionRule obj = getObjectByInput(req);
			
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("INSERT");  
	        actionDTO.setObject(obj);
	        
			dispatch.dispatchRequest(actionDTO, "decisionRuleAction"); 
		}
		catch(Exception e)
		{
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg",model);
		}
		return new ModelAndView(getFormView(),model);
	}
	
	private DecisionRule getObjectByInput(HttpServletRequest req)
			throws Exception
	{

		DecisionRule obj = new DecisionRule();
		DTOBuilder.setDTOValue(req, obj);
		
		if(CommonFunctions.isEmpty(obj.getDepartmentCode()))
		{
			// An empty department falls back to -1, so the rule is not saved with a blank
			// department.
			obj.setDepartmentCode("-1");
		}
		obj.setCreatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		obj.setUpdatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		return obj;
	}
}
