/*
 * Sends the optional id parameter to validateNewRuleAction and reports the result on the form
 * view. The listSize model entry holds a fixed success text when no id was given and otherwise the
 * id itself. Any exception renders the common error page instead.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.biz.dispatch.DispatchServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 刷新规则缓存，未指定id时全量刷新
 */
public class ValidateNewRuleController extends AbstractViewController
{
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            String id = request.getParameter("id");
            this.reload(id);
            // Only a missing parameter counts as absent; an empty "id=" passes "" to the action
            // and displays an empty string.
            model.put("listSize", id == null? "全量缓存刷新成功" : id);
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
    
    private void reload(String id) throws DispatchServiceException{
        ActionDTO actionDTO = new ActionDTO();
        // No operation type is set, so the DTO carries only the id, which may be null.
        actionDTO.setObject(id);
        dispatch.dispatchRequest(actionDTO, "validateNewRuleAction");
    }
}
