/*
 * Loads one user permission record for the edit form. The userId parameter is trimmed and must not
 * be blank. The record comes from userPopedomAction VIEW and is put into the model as userPopedom.
 * A blank id throws a WebException, which the method's own catch turns into the common error page.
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

public class UserPopedomUpdateInputController extends BaseController
{
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            String userId = request.getParameter("userId");
            // Blank input becomes null, e.g. " 42 " gives "42" while "   " gives null.
            userId = (userId != null && !userId.trim().equals("") ? userId.trim() : null);

            // 编辑面所使用的ID参数当数据为空，则提示信息给用户
            if (userId == null)
            {
                throw new WebException("无效用户编号");
            }

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("VIEW");
            actionDTO.setObject(userId);
            // The action is expected to return a UserPopedom for VIEW; any other type makes the
            // cast fail, which also ends on the error page.
            UserPopedom up =(UserPopedom) this.dispatch.dispatchRequest(actionDTO, "userPopedomAction");
            model.put("userPopedom",up);
            
            return new ModelAndView(getFormView(), model);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
             return new ModelAndView("/common/error_msg", model);
        }
    }
}
