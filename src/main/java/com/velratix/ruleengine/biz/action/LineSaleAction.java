/*
 * Handles only the SEARCH operation, returning the line sale list matched by the LineSale criteria
 * in the ActionDTO; any other operation type returns null without touching the service.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class LineSaleAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		if(StringUtils.equals("SEARCH", action.getOperationType())){
			return serviceManager.getLineSaleService().getLineSaleList((LineSale) action.getObject());
		}
		return null;
	}
}
