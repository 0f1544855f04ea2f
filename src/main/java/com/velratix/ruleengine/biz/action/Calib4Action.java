/*
 * Passes Calib4 requests in an ActionDTO to the Calib4 service according to the operation code:
 * SEARCH and VIEW return what the service gives back, and the write codes return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib4;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib4Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib4Service().getCalib4List((Calib4) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib4Service().insert((Calib4) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCalib4Service().delete((Calib4[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			// VIEW expects the payload to be a String id and DELETE an array of Calib4; a payload
			// of another type throws ClassCastException.
			return serviceManager.getCalib4Service().getById((String) dto.getObject());
		}
		return null;
	}

}
