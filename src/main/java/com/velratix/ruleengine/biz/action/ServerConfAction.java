/*
 * Routes server configuration requests to the server configuration service through two successive
 * if chains on the operation type. SEARCH returns early from the first chain. Every other type,
 * matched or not, then runs through the second chain. There, SEARCH_SERVER_DETAIL and ADD_SERVER
 * return results and everything else ends at the null return.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

public class ServerConfAction extends AbstractAction{
	
	
	public Object perform(Object request) throws BusinessServiceException {
		
		ActionDTO action=(ActionDTO)request;
		if("SEARCH".equals(action.getOperationType())){
			return serviceManager.getServerConfService().searchServerConf((ServerConfDefine)action.getObject());
		}else if("ACTION_METHOD_SERVER_BITCH_SAVE".equals(action.getOperationType())){
			serviceManager.getServerConfService().saveServerConf((List)action.getObject());
		}else if("DELETE".equals(action.getOperationType())){
			serviceManager.getServerConfService().deleteServerConf((ServerConfDefine)action.getObject());
		}else if("INSERT".equals(action.getOperationType())){
			
		}
		
		// Each key appears in only one chain, so a write handled in the first chain matches
		// nothing here and reaches the null return.
		if("SEARCH_SERVER_DETAIL".equals(action.getOperationType())){
			return serviceManager.getServerConfService().searchServerConfInfo((String)action.getObject());
		}else if("ADD_SERVER".equals(action.getOperationType())){
			return serviceManager.getServerConfService().addServerConfInfo((String)action.getObject());
		}else if("ACTION_METHOD_SERVER__ADD_BITCH_SAVE".equals(action.getOperationType())){
			// This key contains a double underscore, and callers must send it exactly as written.
			serviceManager.getServerConfService().saveServerConfInfo((List)action.getObject());
		}else if("DELETE_GATHER".equals(action.getOperationType())){
			serviceManager.getServerConfService().deleteGatherServer((RuleGatherServerDefine)action.getObject());
		}
		
		return null;
	}
	
	

}
