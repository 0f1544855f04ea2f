/*
 * Passes Calib1 requests by operation type to the Calib1 service, with UPDATE alongside the other
 * four operations. SEARCH calls query with a Calib1 and VIEW calls searchById with a String id,
 * both returning the service result; INSERT, UPDATE and DELETE return null after the call, as does
 * any unknown or null type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib1Action extends AbstractAction {
    @Override
    public Object perform(Object request) throws BusinessServiceException {
        ActionDTO dto = (ActionDTO) request;
        if(StringUtils.equals("SEARCH",dto.getOperationType())){
            return this.serviceManager.getCalib1Service().query((Calib1)dto.getObject());
        }else if(StringUtils.equals("INSERT",dto.getOperationType())) {
            this.serviceManager.getCalib1Service().insert((Calib1) dto.getObject());
        }else if(StringUtils.equals("UPDATE",dto.getOperationType())){
            this.serviceManager.getCalib1Service().update((Calib1) dto.getObject());
        }else if(StringUtils.equals("DELETE",dto.getOperationType())){
            // DELETE takes a Calib1 array, while INSERT and UPDATE take a single Calib1.
            this.serviceManager.getCalib1Service().delete((Calib1[]) dto.getObject());
        } else if(StringUtils.equals("VIEW",dto.getOperationType())){
            return this.serviceManager.getCalib1Service().searchById((String) dto.getObject());
        }
        return null;
    }
}
