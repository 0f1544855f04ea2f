/*
 * Passes Calib15 requests by operation type to the Calib15 service. SEARCH and VIEW return what
 * the service gives for a Calib15 or a String id; INSERT and DELETE return null after the call, as
 * does any unknown or null type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib15;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib15Action extends AbstractAction {
    @Override
    public Object perform(Object request) throws BusinessServiceException {
        ActionDTO dto = (ActionDTO) request;
        if(StringUtils.equals("SEARCH",dto.getOperationType())){
            return this.serviceManager.getCalib15Service().getCalib15List((Calib15)dto.getObject());
        }else if(StringUtils.equals("INSERT",dto.getOperationType())) {
            this.serviceManager.getCalib15Service().insert((Calib15) dto.getObject());
        }else if(StringUtils.equals("DELETE",dto.getOperationType())){
            // DELETE takes a Calib15 array, so even a single record must be sent wrapped in an
            // array.
            this.serviceManager.getCalib15Service().delete((Calib15[]) dto.getObject());
        } else if(StringUtils.equals("VIEW",dto.getOperationType())){
            return this.serviceManager.getCalib15Service().getById((String) dto.getObject());
        }
        return null;
    }
}
