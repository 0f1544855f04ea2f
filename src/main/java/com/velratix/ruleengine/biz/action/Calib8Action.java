/*
 * Hands an ActionDTO to the Calib8 service by operation code, returning query results for SEARCH
 * and VIEW and null once INSERT or DELETE has run.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib8;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib8Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib8Service().getCalib8List((Calib8) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib8Service().insert((Calib8) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			// DELETE takes a Calib8 array, so several records go in one call; a single Calib8
			// payload would fail this cast.
			serviceManager.getCalib8Service().delete((Calib8[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalib8Service().getById((String) dto.getObject());
		}
		return null;
	}

}
