/*
 * Handles a batch search request. It filters BUS_TYPE_MAP down to the codes in the comma-separated
 * businessTypes parameter, then binds the request into a DecisionRuleBatch used as search
 * criteria. It asks decisionRuleBatchAction for the matching batches and passes the list to
 * PaginationController for paging under QueryDecisionRuleBatchList. Any exception along the way
 * yields /common/error_msg instead of the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleBatchSearchController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model=new HashMap();
		try
	    {
			//构建业务分类Map
			String businessTypes=request.getParameter("businessTypes");
			// A missing businessTypes parameter makes split throw, which lands in the catch below.
			// An empty value splits into one empty element, which matches only an empty key.
			String[] businessType = businessTypes.split(",");
            Map businessTypeMap=new HashMap();
            Map temp=ContantsCharater.BUS_TYPE_MAP;			
			// The outer loop walks the map keys and the inner loop breaks on the first match, so
			// each key is copied at most once. Request codes that are not keys are dropped. For
			// example, businessTypes=A,B,Z against keys A,B,C gives a map of A and B.
			for(Iterator it=temp.keySet().iterator();it.hasNext();)
			{
				String key=(String)it.next();
				for(int i=0;i<businessType.length;i++)
				{
				    if(businessType[i].equals(key))
				    {
					    businessTypeMap.put(key, temp.get(key));
					    break;
				    }
				    
				}
			}
			model.put("businessTypeMap", businessTypeMap);
			
			DecisionRuleBatch batch=getObjectForSearch(request);
			model.put("decisionRuleBatchSearch",batch);
			
			ActionDTO actionDTO=new ActionDTO();
			actionDTO.setOperationType("SEARCH");
			actionDTO.setObject(batch);
			List decisionRuleBatchList=(List)dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");
			model.put("decisionRuleBatchList",decisionRuleBatchList);
			// The model returned by page is the one rendered, so the assignment has to stay.
			model=PaginationController.page(request,"QueryDecisionRuleBatchList",model,"decisionRuleBatchList");        	        	        	

			return new ModelAndView(getFormView(),model);
	    }
	    catch(Exception ex)
	    {
	    	ex.printStackTrace();
	        // A fresh map drops the partial results, so the error view gets only the message and
	        // the stack trace text.
	        model=new HashMap();
	        model.put("errorMsg", ex.getMessage());
	        model.put("exception", StringUtil.getThrowableString(ex));
	        return new ModelAndView("/common/error_msg",model);
	    }
	}
	/**
	 * Copies request parameters onto a new DecisionRuleBatch through DTOBuilder. Nothing is set
	 * after binding, so the criteria come only from the request.
	 */
	private DecisionRuleBatch getObjectForSearch(HttpServletRequest request)throws Exception
	{
		DecisionRuleBatch obj = new DecisionRuleBatch();
		
		DTOBuilder.setDTOValue(request, obj);
		
		return obj;
	}

}
