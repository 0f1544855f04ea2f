/*
 * Forwards Calib9 requests from an ActionDTO to the Calib9 service according to the operation
 * code; SEARCH and VIEW return the service result and every other path ends in null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib9;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib9Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib9Service().getCalib9List((Calib9) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib9Service().insert((Calib9) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCalib9Service().delete((Calib9[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			// VIEW expects a String id as payload, while SEARCH takes a Calib9 criterion; each
			// payload is cast unchecked to the type its branch needs.
			return serviceManager.getCalib9Service().getById((String) dto.getObject());
		}
		return null;
	}

}
