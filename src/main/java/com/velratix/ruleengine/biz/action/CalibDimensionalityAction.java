/*
 * Maps operation codes on an ActionDTO to the CalibDimensionality service: SEARCH and VIEW return
 * query results, while INSERT and UPDATE change records and return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;


public class CalibDimensionalityAction extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if (StringUtils.equals("SEARCH", dto.getOperationType())) 
		{
			return serviceManager.getCalibDimensionalityService().getCalibDimensionalityList((CalibDimensionality) dto.getObject());
		}
		else if(StringUtils.equals("INSERT", dto.getOperationType()))
		{
			serviceManager.getCalibDimensionalityService().insert((CalibDimensionality) dto.getObject());
		}
		else if(StringUtils.equals("UPDATE", dto.getOperationType()))
		{
			serviceManager.getCalibDimensionalityService().update((CalibDimensionality) dto.getObject());
		}
		else if(StringUtils.equals("VIEW", dto.getOperationType()))
		{
			// VIEW looks a record up by a String id; there is no DELETE branch, so a DELETE code
			// falls through to the final null like any unknown code.
			return serviceManager.getCalibDimensionalityService().getCalibDimensionalityById((String) dto.getObject());
		}
		
		return null;
	}

}
