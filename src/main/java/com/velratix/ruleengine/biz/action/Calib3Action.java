/*
 * Dispatches an ActionDTO to the Calib3 service by its operation code: SEARCH and VIEW return the
 * service result, while INSERT and DELETE return null, just as an unknown code does.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib3;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib3Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib3Service().getCalib3List((Calib3) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib3Service().insert((Calib3) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			// DELETE expects an array of Calib3 and VIEW a String id; any other payload type fails
			// its cast with a ClassCastException.
			serviceManager.getCalib3Service().delete((Calib3[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalib3Service().getById((String) dto.getObject());
		}
		return null;
	}

}
