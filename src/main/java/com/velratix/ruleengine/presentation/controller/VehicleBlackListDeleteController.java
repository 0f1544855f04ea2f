/*
 * Deletes one or more blacklist entries picked on the list page. Each value of the repeated
 * objectId parameter becomes a VehicleBlackList that holds only its id and the deleting user's
 * principal id. The whole array is dispatched once as a DELETE to vehicleBlackListAction. Unlike
 * the other controllers, errors return the form view with errorMsg and exception in the model, not
 * /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class VehicleBlackListDeleteController extends BaseController {

    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map<String, Object> model = new HashMap<String, Object>();
        String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();

        try {
            // getParameterValues returns null when no objectId was sent; both null and an empty
            // array go to the else branch, which throws and so lands in the catch.
            String[] ruleIds = request.getParameterValues("objectId");
            if (ruleIds != null && ruleIds.length > 0) {
                VehicleBlackList objs[] = new VehicleBlackList[ruleIds.length];
                for (int i = 0; i < objs.length; i++) {
                    objs[i] = new VehicleBlackList();
                    objs[i].setId(ruleIds[i]);
                    objs[i].setDeletedBy(operatorPeople);
                }

                ActionDTO actionDTO = new ActionDTO();
                actionDTO.setOperationType("DELETE");
                actionDTO.setObject(objs);
                dispatch.dispatchRequest(actionDTO, "vehicleBlackListAction");
                return new ModelAndView(getFormView(), model);
            } else {
                throw new WebException("没有选中要删除的对象");
            }
        } catch (Exception e) {

            e.printStackTrace();
            model = new HashMap<String, Object>();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView(getFormView(), model);
        }
    }
}
