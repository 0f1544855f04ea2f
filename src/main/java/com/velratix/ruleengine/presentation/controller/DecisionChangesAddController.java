/*
 * Creates a DecisionChanges record from request parameters, sets the current user as creator and
 * updater, and dispatches it as an INSERT action to decisionChangesAction. There is no try/catch
 * here. The permission WebException and any binding or dispatch failure therefore leave handle and
 * go to the caller instead of producing an error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionChangesAddController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        if (!validateUserPopedom(request, response)) {
            throw new WebException("用户权限不足，无法访问！");
        }
        new ArrayList();
        DecisionChanges dc = getObjectForSearch(request);
        addDecisionChanges(dc);

        return new ModelAndView(this.getFormView(), model);
    }

    private DecisionChanges getObjectForSearch(HttpServletRequest request)
            throws Exception {
        DecisionChanges obj = new DecisionChanges();
        DTOBuilder.setDTOValue(request, obj);
        // The principal id is read once and reused, so the creator and updater of a new record
        // always match.
        String operatorPeo = UserSession.getUser(request).getPrincipal()
                                        .getPrincipalid();
        obj.setCreatedBy(operatorPeo);
        obj.setUpdatedBy(operatorPeo);

        return obj;
    }

    private void addDecisionChanges(DecisionChanges cr) {
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("INSERT");
        actionDTO.setObject(cr);
        dispatch.dispatchRequest(actionDTO,
            "decisionChangesAction");
    }
}
