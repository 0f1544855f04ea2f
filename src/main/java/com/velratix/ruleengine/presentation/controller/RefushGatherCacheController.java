/*
 * Refreshes a rule cache on the servers configured in a gather, answering as JSONP. It first asks
 * serverConfAction (SEARCH_SERVER_DETAIL) for the ServerConfDefine entries of gatherId and copies
 * their server ids into an array. It then sends ruleId, cacheType and that array to
 * refushRuleCacheServerAction, the same map shape that RefushCacheController builds from a request
 * parameter. Output is written directly as callback(json), and null is returned so no view
 * renders.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.web.servlet.ModelAndView;

public class RefushGatherCacheController extends AbstractViewController {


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
        	// Only word characters, dollar and dot survive, so "cb(1);x" becomes "cb1x" and the
        	// callback name cannot carry script into the wrapper.
        	callback = callback.replaceAll("[^\\w$.]", "");
        }
        String gatherId=request.getParameter("gatherId");

        try {
    	    ActionDTO action = new ActionDTO();
    	    action.setOperationType("SEARCH_SERVER_DETAIL");
    		action.setObject(gatherId);
    		List serverList = (List)dispatch.dispatchRequest(action,"serverConfAction");
    		
    		// The array is sized to the list, so list index i fills array index i; two servers
    		// give a two-slot array in list order.
    		String [] serverIdArray = new String[serverList.size()];
    		ServerConfDefine serverConf = null;
    		if(serverList !=null){
    			for (int i = 0; i < serverList.size(); i++) {
    				serverConf = (com.velratix.ruleengine.domain.ServerConfDefine)serverList.get(i);
    				String serverIdArrays = serverConf.getServerId();
    				serverIdArray[i] = serverIdArrays;
				}
    		}else{
    			model.put("result", "error");
    			model.put("msg", "当前集合中没有配置服务器，请在集合配置中配置服务器！<br/>");
    			 response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
    		}
	    	
	        
	        ActionDTO actionDTO=new ActionDTO();
    		Map map=new HashMap();
    		map.put("ruleId", ruleId);
    		map.put("cacheType", cacheType);
    		map.put("serverIdArray", serverIdArray);
	        actionDTO.setObject(map);
	        // The action's returned map becomes the body sent to the client, and result is set to
	        // success after the try block.
	        model = (Map)dispatch.dispatchRequest(actionDTO,"refushRuleCacheServerAction");
		} catch (Exception e) {
			e.printStackTrace();
			// An exception from either dispatch call lands here and is answered with a fixed
			// failure message.
			model.put("msg", "刷新集合缓存失败！<br/>");
			 response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
			 return null;
		}   
        model.put("result", "success");
        response.getWriter().write(callback+"("+JSONObject.fromObject(model).toString()+")");
        return null;
	}

}
