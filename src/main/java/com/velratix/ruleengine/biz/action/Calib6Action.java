/*
 * Dispatches Calib6 requests from an ActionDTO to the Calib6 service by operation code; only
 * SEARCH and VIEW hand a result back to the caller, and the write codes return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib6;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib6Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib6Service().getCalib6List((Calib6) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib6Service().insert((Calib6) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCalib6Service().delete((Calib6[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			// VIEW casts the payload to a String id, unlike SEARCH, which takes a Calib6 as its
			// criterion, so the two codes need differently typed payloads.
			return serviceManager.getCalib6Service().getById((String) dto.getObject());
		}
		return null;
	}

}
