/*
 * Creates a vehicle blacklist entry from the posted form. The request parameters are bound onto a
 * new VehicleBlackList, and the current user's principal id is set as both creator and updater.
 * The claim ratio is passed through CharacterUtil.precisionSplit, and the object is dispatched as
 * an INSERT to vehicleBlackListAction. Success returns the configured form view, and any failure
 * inside the try block renders /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.ruleengine.util.CharacterUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class VehicleBlackListAddController extends BaseController {

    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map<String, Object> model = new HashMap<String, Object>();
        // This is read before the try block, so a failed user lookup is thrown out of handle
        // rather than shown on the error page.
        String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();

        try {

            VehicleBlackList obj = getObjectByInput(request);
            obj.setCreatedBy(operatorPeople);
            obj.setUpdatedBy(operatorPeople);
            // This runs after binding, so it works on the ratio as submitted in the form.
            obj.setClaimRatio(CharacterUtil.precisionSplit(obj.getClaimRatio(), "1"));

            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("INSERT");
            actionDTO.setObject(obj);
            dispatch.dispatchRequest(actionDTO, "vehicleBlackListAction");

            return new ModelAndView(getFormView(), model);

        } catch (Exception e) {

            e.printStackTrace();
            model = new HashMap<String, Object>();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    private VehicleBlackList getObjectByInput(HttpServletRequest request) throws Exception {
        VehicleBlackList obj = new VehicleBlackList();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }
}
