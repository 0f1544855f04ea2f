/*
 * Triggers a cache refresh. The id parameter is sent as a CACHEREFRESH action to
 * decisionCacheConfigAction, and the form view is then shown with an empty model. No exception is
 * caught here, so failures go to the caller of handle.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 缓存刷新
 */
public class CacheRefreshController  extends BaseController{
    @Override
    protected ModelAndView handle(HttpServletRequest request,HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        String id = request.getParameter("id");
        ActionDTO actionDTO=new ActionDTO();
        //刷新缓存
        actionDTO.setOperationType("CACHEREFRESH");
        // id is null when the parameter is absent and is passed on as-is.
        actionDTO.setObject(id);
        dispatch.dispatchRequest(actionDTO, "decisionCacheConfigAction");
      
        return new ModelAndView(this.getFormView(), model);
    }

}
