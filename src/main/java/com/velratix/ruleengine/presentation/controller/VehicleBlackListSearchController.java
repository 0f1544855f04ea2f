/*
 * Runs a blacklist search. Request parameters are bound onto a VehicleBlackList that serves as the
 * criteria, and that object is also put in the model as vehicleBlackListSearch so the form can
 * show the criteria again. The criteria are sent as a SEARCH to vehicleBlackListAction, and the
 * returned list is stored under vehicleBlackList. PaginationController.page then takes the model,
 * the query name QueryVehicleBlackList and that key, and returns the model that the view renders.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class VehicleBlackListSearchController extends BaseController {

    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map<String, Object> model = new HashMap<String, Object>();
        try {
            VehicleBlackList rule = getObjectForSearch(request);
            model.put("vehicleBlackListSearch", rule);
            ActionDTO actionDTO = new ActionDTO();
            actionDTO.setOperationType("SEARCH");
            actionDTO.setObject(rule);
            List vehicleBlackList = (List) dispatch.dispatchRequest(actionDTO, "vehicleBlackListAction");
            model.put("vehicleBlackList", vehicleBlackList);
            // The model is replaced by what page returns, so the list must already be under
            // vehicleBlackList before this call.
            model = PaginationController.page(request, "QueryVehicleBlackList", model, "vehicleBlackList");
            return new ModelAndView(getFormView(), model);

        } catch (Exception e) {
            e.printStackTrace();
            model = new HashMap<String, Object>();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg", model);
        }
    }

    private VehicleBlackList getObjectForSearch(HttpServletRequest request) throws  Exception {
        VehicleBlackList obj = new VehicleBlackList();
        DTOBuilder.setDTOValue(request, obj);
        return obj;
    }
}
