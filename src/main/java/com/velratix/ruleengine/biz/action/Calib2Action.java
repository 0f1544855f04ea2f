/*
 * Routes requests for Calib2 records to the Calib2 service, chosen by the operation code carried
 * in an ActionDTO. The inherited serviceManager supplies the service, and each branch casts the
 * DTO payload to the type its operation expects; MAXID also returns the result of selectCalibId.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib2;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib2Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		// StringUtils.equals is null-safe, so a null or unrecognised operation code matches no
		// branch and perform returns null.
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib2Service().getCalib2List((Calib2) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib2Service().insert((Calib2) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCalib2Service().delete((Calib2[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalib2Service().getById((String) dto.getObject());
		}
		else if (StringUtils.equals("MAXID", dto.getOperationType()))
		{
			return serviceManager.getCalib2Service().selectCalibId();
		}
		return null;
	}

}
