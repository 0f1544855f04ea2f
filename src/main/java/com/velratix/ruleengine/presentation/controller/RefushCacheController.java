/*
 * Answers a JSONP request asking for a rule cache to be refreshed on a chosen set of servers. It
 * reads the rule id, cache type and a comma-separated list of server ids from the request. These
 * are packed into a map inside an ActionDTO and handed to refushRuleCacheServerAction through
 * dispatch. Each branch writes its answer straight to the response as callback(json) and returns
 * null, so no view is rendered.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.web.servlet.ModelAndView;

public class RefushCacheController extends AbstractViewController {

	@SuppressWarnings("unchecked")
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map model =new HashMap();
	    response.setContentType("application/json;charset=GBK");
        
        String ruleId=request.getParameter("ruleId");
        String cacheType=request.getParameter("cacheType");
        String callback = request.getParameter("jsoncallback");
        // keep only characters valid in a JavaScript function name
        if(callback != null){
        	// Every character other than word characters, dollar and dot is removed, so "cb(1);x"
        	// becomes "cb1x". This keeps the parameter from adding script to the JSONP wrapper.
        	callback = callback.replaceAll("[^\\w$.]", "");
        }
        String serverIdArrays=request.getParameter("serverIdArray");

        try {
    		if(CommonFunctions.isEmpty(serverIdArrays)){
    			model.put("result", "error");
    			model.put("msg", "请选择要刷新的服务器！<br/>");
    			 response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
    			 return null;
    		}
    		
    		// A value such as "s1,s2" becomes ["s1","s2"]. Empty entries between commas stay as
    		// empty strings ("s1,,s2" gives three elements), but split drops trailing empty ones.
    		String []  serverIdArray=serverIdArrays.split(",");
    		
	        if(serverIdArray.length<=0){
	        	model.put("result", "error");
	        	model.put("msg", "请选择要刷新的服务器！<br/>");
	        	 response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
	        	 return null;
	        }
	    	
	        
	        ActionDTO actionDTO=new ActionDTO();
    		Map map=new HashMap();
    		map.put("ruleId", ruleId);
    		map.put("cacheType", cacheType);
    		map.put("serverIdArray", serverIdArray);
	        actionDTO.setObject(map);
	        // The map returned by the action replaces the local model, so every key it set is sent
	        // to the client, with result then set to success below.
	        model = (Map)dispatch.dispatchRequest(actionDTO,"refushRuleCacheServerAction");
		} catch (Exception e) {
			e.printStackTrace();
			// Failures from building the request or from dispatch end up here and are answered
			// with a fixed failure message in the same callback(json) form.
			model.put("msg", "刷新服务器失败！<br/>");
			 response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
			 return null;
		}   
        model.put("result", "success");
        response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
        return null;
	}

}
