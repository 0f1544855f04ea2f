/*
 * Routes a vehicle blacklist request to the matching VehicleBlackListService call, chosen by the
 * ActionDTO's operation type, and casts the payload to the type that operation expects. SEARCH,
 * VIEW and VIEW2 return the service's result. INSERT, INSERT_BATCH, UPDATE, DELETE and any
 * unmatched type return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class VehicleBlackListAction extends AbstractAction {

    public Object perform(Object data) throws BusinessServiceException {
        ActionDTO actionDTO = (ActionDTO)data;

        // StringUtils.equals accepts null, so a null operation type matches no branch and ends at
        // return null.
        if(StringUtils.equals("SEARCH", actionDTO.getOperationType())) {
            return this.serviceManager.getVehicleBlackListService().getVehicleBlackListList((VehicleBlackList)actionDTO.getObject());
        }
        if(StringUtils.equals("INSERT",actionDTO.getOperationType())) {
            VehicleBlackList blacklist  = (VehicleBlackList)actionDTO.getObject();
            this.serviceManager.getVehicleBlackListService().insert(blacklist);
        } else if(StringUtils.equals("INSERT_BATCH",actionDTO.getOperationType())) {
            // INSERT_BATCH expects a List of records, while INSERT expects a single
            // VehicleBlackList. A payload of another type fails with ClassCastException.
            List<VehicleBlackList> blacklistList  = (List<VehicleBlackList>)actionDTO.getObject();
            this.serviceManager.getVehicleBlackListService().batchinsert(blacklistList);
        } else if(StringUtils.equals("UPDATE",actionDTO.getOperationType())) {
            VehicleBlackList vehicleBlackList  = (VehicleBlackList)actionDTO.getObject();
            this.serviceManager.getVehicleBlackListService().update(vehicleBlackList);
        } else if(StringUtils.equals("DELETE",actionDTO.getOperationType())) {
            // DELETE takes an array of VehicleBlackList, not a List.
            VehicleBlackList[] vehicleBlackLists  = (VehicleBlackList[])actionDTO.getObject();
            this.serviceManager.getVehicleBlackListService().delete(vehicleBlackLists);
        } else if(StringUtils.equals("VIEW",actionDTO.getOperationType())) {
            // VIEW and VIEW2 both pass a String id but call two different lookup methods.
            return this.serviceManager.getVehicleBlackListService().getVehicleBlackListById((String)actionDTO.getObject());
        } else if(StringUtils.equals("VIEW2",actionDTO.getOperationType())) {
            return this.serviceManager.getVehicleBlackListService().getVehicleBlackListById1((String)actionDTO.getObject());
        }

        return null;
    }

}
