/*
 * Passes Calib17 requests by operation type to the Calib17 service. SEARCH and VIEW return what
 * the service gives for a Calib17 or a String id; INSERT and DELETE return null after the call, as
 * does any unknown or null type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib17;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib17Action extends AbstractAction {
    @Override
    public Object perform(Object request) throws BusinessServiceException {
        ActionDTO dto = (ActionDTO) request;
        if(StringUtils.equals("SEARCH",dto.getOperationType())){
            return this.serviceManager.getCalib17Service().getCalib17List((Calib17)dto.getObject());
        }else if(StringUtils.equals("INSERT",dto.getOperationType())) {
            this.serviceManager.getCalib17Service().insert((Calib17) dto.getObject());
        }else if(StringUtils.equals("DELETE",dto.getOperationType())){
            // DELETE takes a Calib17 array, so even a single record must be sent wrapped in an
            // array.
            this.serviceManager.getCalib17Service().delete((Calib17[]) dto.getObject());
        } else if(StringUtils.equals("VIEW",dto.getOperationType())){
            return this.serviceManager.getCalib17Service().getById((String) dto.getObject());
        }
       return null;
    }
}
