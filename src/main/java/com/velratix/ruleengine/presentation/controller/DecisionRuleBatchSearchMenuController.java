/*
 * Prepares the batch search form. It requires a non-empty comma-separated businessTypes parameter,
 * keeps the BUS_TYPE_MAP entries whose keys appear in it, and renders the form view with that
 * subset as businessTypeMap. No search is dispatched here. A failed check or any other exception
 * renders /common/error_msg with the message and stack trace.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleBatchSearchMenuController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Map model=new HashMap();
		try
	    {
			String businessTypes=request.getParameter("businessTypes");
			
			// An empty value is rejected up front with a WebException, which the catch below turns
			// into the error page.
			if(CommonFunctions.isEmpty(businessTypes))
			{
				throw new WebException("业务类型不能为空。");
			}
			String[] businessType = businessTypes.split(",");
			
			Map businessTypeMap=new HashMap();
			Map temp=ContantsCharater.BUS_TYPE_MAP;			
			// Each key is copied once, because the first matching request code ends the inner
			// scan. Request codes absent from BUS_TYPE_MAP are ignored, so the resulting map can
			// be empty.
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
			return new ModelAndView(getFormView(),model);
	    }
	    catch(Exception ex)
	    {
	    	ex.printStackTrace();
	        model=new HashMap();
	        model.put("errorMsg", ex.getMessage());
	        model.put("exception", StringUtil.getThrowableString(ex));
	        return new ModelAndView("/common/error_msg",model);
	    }

		
	}

}
