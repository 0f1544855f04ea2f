/*
 * Passes Calib12 requests by operation type to the Calib12 service. SEARCH and VIEW return what
 * the service gives for a Calib12 or a String id; INSERT and DELETE return null after the call, as
 * does any unknown or null type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib12;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib12Action extends AbstractAction {
    @Override
    public Object perform(Object request) throws BusinessServiceException {
        ActionDTO dto = (ActionDTO) request;
        if(StringUtils.equals("SEARCH",dto.getOperationType())){
            return this.serviceManager.getCalib12Service().getCalib12List((Calib12)dto.getObject());
        }else if(StringUtils.equals("INSERT",dto.getOperationType())) {
            this.serviceManager.getCalib12Service().insert((Calib12) dto.getObject());
        }else if(StringUtils.equals("DELETE",dto.getOperationType())){
            // DELETE takes a Calib12 array, so even a single record must be sent wrapped in an
            // array.
            this.serviceManager.getCalib12Service().delete((Calib12[]) dto.getObject());
        } else if(StringUtils.equals("VIEW",dto.getOperationType())){
            return this.serviceManager.getCalib12Service().getById((String) dto.getObject());
        }
        return null;
    }
}
