/*
 * Marks one or more decision rule batches as deleted in a single dispatch. handle reads every
 * objectId value and builds a DecisionRuleBatch per id, stamped with the current user as updater
 * and deleter. The whole array goes as one DELETE to decisionRuleBatchAction. No selection or an
 * expired session raises an error.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/***********************************************************************
 * CLASS: DecisionRuleBatchDeleteController
 * 
 ***********************************************************************/
public class DecisionRuleBatchDeleteController extends BaseController
{

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req,
			HttpServletResponse res) throws Exception
	{
		Map model = new HashMap();
		try
		{
			//判断用户是否登录
			if(UserSession.getUser(req)==null)
			{
				throw new WebException("用户已超时，请重新登录");
			}
			
			String[] batchIds = req.getParameterValues("objectId");
			if(batchIds!=null && batchIds.length>0)
			{
				//设置参数，
				DecisionRuleBatch[] objs = new DecisionRuleBatch[batchIds.length];
				for(int i=0;i<batchIds.length;i++)
				{
					// Array order follows the order of the objectId values in the request.
					objs[i] = new DecisionRuleBatch();
					objs[i].setBatchId(batchIds[i]);
					objs[i].setUpdatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
					objs[i].setDeletedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
				}
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("DELETE");  
				actionDTO.setObject(objs);
				
				dispatch.dispatchRequest(actionDTO,"decisionRuleBatchAction");
			}
			else
			{
				throw new WebException("没有选中要失效的批次");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));  
			// Errors return to the form view rather than the common error page, so the same page
			// can show errorMsg.
			return new ModelAndView(getFormView(),model);
		}
		return new ModelAndView(getFormView(),model);
	}

}
