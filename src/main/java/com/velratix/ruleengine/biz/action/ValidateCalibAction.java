/*
 * Reloads calibration data for the business type named by the ActionDTO's String payload,
 * regardless of operation type, and always returns null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

public class ValidateCalibAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		try {
			serviceManager.getExeCalibMatchService().reloadCabByBsType((String)action.getObject());
		} catch (BusinessServiceException e) {
			// The service exception is printed rather than rethrown, so callers get null whether
			// the reload succeeded or failed.
			e.printStackTrace();
		}
		return null;
	}
}
