/*
 * Saves an edited blacklist entry. The form is bound onto a new VehicleBlackList, and the current
 * principal id is set as updater. As in the add flow, the claim ratio is passed through
 * CharacterUtil.precisionSplit. The object is then dispatched as an UPDATE to
 * vehicleBlackListAction, and the form view is returned.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.ruleengine.util.CharacterUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class VehicleBlackListUpdateController extends BaseController {
    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map<String, Object> model = new HashMap<String, Object>();
        String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
        VehicleBlackList obj = getObjectByInput(request);
        obj.setUpdatedBy(operatorPeople);
        obj.setClaimRatio(CharacterUtil.precisionSplit(obj.getClaimRatio(), "1"));
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("UPDATE");
        actionDTO.setObject(obj);
        dispatch.dispatchRequest(actionDTO, "vehicleBlackListAction");
        return new ModelAndView(getFormView(), model);
    }

    private VehicleBlackList getObjectByInput(HttpServletRequest request) throws Exception {
        VehicleBlackList obj = new VehicleBlackList();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }
}
