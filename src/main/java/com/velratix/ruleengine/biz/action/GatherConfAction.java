/*
 * Dispatches gather configuration requests to the gather configuration service by the ActionDTO's
 * operation type. It returns the search result for SEARCH and null for save, delete and every
 * other type.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

public class GatherConfAction extends AbstractAction{
	
	
	public Object perform(Object request) throws BusinessServiceException {
		
		ActionDTO action=(ActionDTO)request;
		if("SEARCH".equals(action.getOperationType())){
			return serviceManager.getGatherConfService().searchGatherConf((GatherConfDefine)action.getObject());
		}else if("ACTION_METHOD_SERVER_BITCH_SAVE".equals(action.getOperationType())){
			// The save payload is a raw List whose element type is left to the service; a payload
			// that is not a List fails here with ClassCastException.
			serviceManager.getGatherConfService().saveGatherConf((List)action.getObject());
		}else if("DELETE".equals(action.getOperationType())){
			serviceManager.getGatherConfService().deleteGatherConf((GatherConfDefine)action.getObject());
		}else if("INSERT".equals(action.getOperationType())){
			
		}
		
		return null;
	}
	

}
