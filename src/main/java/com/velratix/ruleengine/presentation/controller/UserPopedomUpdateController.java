/*
 * Updates a user permission record from the submitted form. After confirming that a session
 * exists, it binds a UserPopedom from request parameters and sets both creator and updater to the
 * current principal id. It then dispatches the record to userPopedomAction as UPDATE and returns
 * the form view. Nothing is caught, so failures propagate.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class UserPopedomUpdateController extends BaseController
{
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        if (UserSession.getUser(request) == null)
        {
            throw new WebException("用户已超时，请重新登录");
        }

        UserPopedom up = getObjectByInput(request);
        // Unlike in the add controller, the audit fields are set here and not in the helper, and
        // the creator is set to the current user on every update.
        up.setCreatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
        up.setUpdatedBy(UserSession.getUser(request).getPrincipal().getPrincipalid());
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("UPDATE");
        actionDTO.setObject(up);
        this.dispatch.dispatchRequest(actionDTO, "userPopedomAction");
       
        return new ModelAndView(getFormView(), model);
    }
  
    /**
     * <li>方法说明：获得UserPopedom(Update)
     * <li>参数：HttpServletRequest
     * <li>返回类型：UserPopedom
     * @throws Exception
     */
    private UserPopedom getObjectByInput(HttpServletRequest request) throws Exception
    {
        UserPopedom obj = new UserPopedom();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }
    
}
