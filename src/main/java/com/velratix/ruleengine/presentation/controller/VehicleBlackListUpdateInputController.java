/*
 * Loads one blacklist entry for the edit form. The id parameter is trimmed and checked, then sent
 * as a VIEW2 request to vehicleBlackListAction. The returned VehicleBlackList is put in the model
 * as vehicleBlackList for the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class VehicleBlackListUpdateInputController extends BaseController {

    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map<String, Object> model = new HashMap<String, Object>();
        try {

            String objectId = request.getParameter("id");
            // Null and blank ids both become null. For example, " 42 " becomes "42", while "   "
            // becomes null, triggers the WebException, and is turned into the error page by the
            // catch.
            objectId = (objectId == null || objectId.trim().equals("")) ? null : objectId.trim();
            if (objectId == null) {
                throw new WebException("无效黑名单车辆编号");
            }

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("VIEW2");
            actionDTO.setObject(objectId);
            // Whatever VIEW2 returns is cast to VehicleBlackList and put in the model as it is.
            VehicleBlackList obj = (VehicleBlackList) dispatch.dispatchRequest(actionDTO, "vehicleBlackListAction");
            model.put("vehicleBlackList", obj);

            return new ModelAndView(getFormView(), model);

        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap<String, Object>();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }
}
