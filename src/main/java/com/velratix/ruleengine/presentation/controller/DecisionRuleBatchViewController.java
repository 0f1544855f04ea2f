/*
 * Shows one batch read-only. It requires a session user and a non-empty batchId, then fetches the
 * batch through a VIEW request to decisionRuleBatchAction using the trimmed id. It reduces
 * BUS_TYPE_MAP to the single entry for the batch's business type, so the page can show that value.
 * Failures render /common/error_msg with the same model, so a batch already loaded stays in it.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleBatchViewController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model=new HashMap();
		
		try{
			if(UserSession.getUser(request)==null)
			{
				throw new WebException("用户已超时，请重新登录");
			}
	    
			String batchId = request.getParameter("batchId");
	    
			// A rejected id raises a WebException that the catch turns into the error page.
			// Trimming happens later, in getBatchById.
			if(CommonFunctions.isEmpty(batchId))
			{
				throw new WebException("无效批次编号");
			}
		
			DecisionRuleBatch batch = getBatchById(batchId);
		
			model.put("decisionRuleBatch",batch);
			
			Map businessTypeMap=new HashMap();
            Map temp=ContantsCharater.BUS_TYPE_MAP;			
			// At most one entry is copied, and an unknown business type leaves the map empty. A
			// null batch or a null business type throws here and ends in the error view.
			for(Iterator it=temp.keySet().iterator();it.hasNext();)
			{
				String key=(String)it.next();
				if(batch.getBusinessType().equals(key))
				{
					businessTypeMap.put(key, temp.get(key));
					break;
				}
			}
			model.put("businessTypeMap", businessTypeMap);
	    							
			return new ModelAndView(getFormView(),model);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			model.put("errorMsg", ex.getMessage());
			model.put("exception", StringUtil.getThrowableString(ex));
			return new ModelAndView("/common/error_msg",model);
		}
		
	}
	
	private DecisionRuleBatch getBatchById(String batchId)
	{
		ActionDTO actionDTO=new ActionDTO();
		actionDTO.setOperationType("VIEW");
		// The id is trimmed before dispatch, so surrounding spaces in the parameter do not reach
		// the lookup.
		actionDTO.setObject(batchId.trim());
		DecisionRuleBatch batch=(DecisionRuleBatch)dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");
		return batch;
		
	}

}
