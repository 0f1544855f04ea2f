/*
 * Routes Calib7 requests to the Calib7 service, picked by the ActionDTO operation code: SEARCH and
 * VIEW return results, and INSERT and DELETE return null, the same value an unknown code gives.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib7;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib7Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib7Service().getCalib7List((Calib7) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib7Service().insert((Calib7) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			// DELETE expects an array of Calib7 and VIEW a String id; a payload of any other type
			// throws ClassCastException.
			serviceManager.getCalib7Service().delete((Calib7[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalib7Service().getById((String) dto.getObject());
		}
		return null;
	}

}
