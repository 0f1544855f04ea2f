/*
 * Routes user popedom requests to the user popedom service by operation type. SEARCH returns the
 * list matched by a UserPopedom, and VIEW returns the record for a String ID. INSERT, UPDATE,
 * DELETE and unmatched types return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class UserPopedomAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		if(StringUtils.equals("SEARCH", action.getOperationType())){
			return serviceManager.getUserPopedomService().getUserPopedomList((UserPopedom) action.getObject());
		}else if(StringUtils.equals("INSERT", action.getOperationType())){
			serviceManager.getUserPopedomService().insert((UserPopedom) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){
			// DELETE expects an array of UserPopedom, not a single object.
			serviceManager.getUserPopedomService().delete((UserPopedom[]) action.getObject());
		}else if(StringUtils.equals("VIEW", action.getOperationType())){
			return serviceManager.getUserPopedomService().getUserPopedomById((String) action.getObject());
		}else if(StringUtils.equals("UPDATE", action.getOperationType())){
			serviceManager.getUserPopedomService().update((UserPopedom) action.getObject());
		}
		return null;
	}
}
