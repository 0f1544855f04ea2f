/*
 * Applies a rule version to a whole batch. getRuleVersionByInput fills a DecisionRuleVersion with
 * the versionNo and batchId parameters and stamps the current user as creator and updater. handle
 * sends it as a BATCH_CHANGE to decisionRuleBatchAction. Any exception, including one raised while
 * reading the session user, ends on the common error page with its message and stack trace.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/***********************************************************************
 * CLASS: DecisionRuleBatchEffectController
 * 
 ***********************************************************************/
public class DecisionRuleBatchEffectController extends BaseController
{
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req,
			HttpServletResponse res) throws Exception
	{
		Map model =new HashMap();
		try
		{
			DecisionRuleVersion ruleVersion = getRuleVersionByInput(req);
			
			ActionDTO actionversionDTO = new ActionDTO();
			actionversionDTO.setOperationType("BATCH_CHANGE");  
			actionversionDTO.setObject(ruleVersion);
			
			dispatch.dispatchRequest(actionversionDTO, "decisionRuleBatchAction");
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


	private DecisionRuleVersion getRuleVersionByInput(HttpServletRequest request) throws Exception
	{
		// Read once and reused for both stamps; the parameters below are taken as sent, without
		// decoding or empty checks.
		String userId = UserSession.getUser(request).getPrincipal().getPrincipalid();
		DecisionRuleVersion ruleVersion = new DecisionRuleVersion();
		ruleVersion.setVersionNo(request.getParameter("versionNo"));
		ruleVersion.setBatchId(request.getParameter("batchId"));
		
		//设置创建者和更新者
		ruleVersion.setCreatedBy(userId);
		ruleVersion.setUpdatedBy(userId);
		
		return ruleVersion;
	}
	
}
