/*
 * Shows one user permission record read-only, using the same steps as the edit-form loader: it
 * trims and checks userId, fetches the record with VIEW from userPopedomAction and puts it under
 * userPopedom. Any exception, including the blank-id case, is shown on the common error page with
 * the message and the trace text.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class UserPopedomViewController  extends BaseController
{
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            String userId = request.getParameter("userId");
            // Only non-blank values pass, and they are trimmed, e.g. "7 " becomes "7".
            userId = (userId != null && !userId.trim().equals("") ? userId.trim() : null);

            // ID参数为空时，提示信息给用户
            if (userId == null)
            {
                throw new WebException("无效编号");
            }

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("VIEW");//注意！此处时VIEW 不是VIEW_DETAIL
            actionDTO.setObject(userId);
            UserPopedom up = (UserPopedom) this.dispatch.dispatchRequest(actionDTO, "userPopedomAction");
            model.put("userPopedom",up);
            return new ModelAndView(getFormView(), model);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The model is replaced so that the error page receives only errorMsg and exception.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
             return new ModelAndView("/common/error_msg", model);
        }
    }
}
