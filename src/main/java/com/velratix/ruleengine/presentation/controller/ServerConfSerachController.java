/*
 * Lists the configured servers of one fixed type and renders them on the form view. A
 * ServerConfDefine with only its server type set serves as the search criteria for the
 * serverConfAction SEARCH operation, and the returned list is exposed as serverConfList. A failure
 * renders the common error page with the message and the trace text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ServerConfSerachController extends AbstractViewController
{
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            ActionDTO action = new ActionDTO();
            action.setOperationType("SEARCH");

            // 平台服务器参数，固定类型值
            ServerConfDefine serverConfDefine = new ServerConfDefine();
            serverConfDefine.setServerType("2");
            action.setObject(serverConfDefine);
            
            // The action returns a List for SEARCH, and the cast relies on that.
            List serverList = (List)this.dispatch.dispatchRequest(action, "serverConfAction");
            model.put("serverConfList", serverList);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
             return new ModelAndView("/common/error_msg", model);
        }

        return new ModelAndView(getFormView(), model);
    }
}
