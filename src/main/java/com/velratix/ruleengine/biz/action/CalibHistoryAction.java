/*
 * Forwards CalibHistory requests to the history service according to the ActionDTO operation code,
 * covering search, insert, delete, lookup by String id, update and a COUNT query.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class CalibHistoryAction extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalibHistoryService().getCalibHistoryList((CalibHistory) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalibHistoryService().insert((CalibHistory) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCalibHistoryService().delete((CalibHistory[]) dto.getObject());
		}
		else if(StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalibHistoryService().getById((String)dto.getObject());
		}
		else if (StringUtils.equals("UPDATE", dto.getOperationType()))
		{
		    serviceManager.getCalibHistoryService().update((CalibHistory) dto.getObject());
		}
		else if(StringUtils.equals("COUNT", dto.getOperationType()))
        {
            // COUNT takes a CalibHistory as its criterion, the same payload type SEARCH takes, and
            // returns the service's result directly.
            return serviceManager.getCalibHistoryService().count((CalibHistory) dto.getObject());
        }
		// Reached after INSERT, DELETE and UPDATE as well as for unknown or null codes, so a null
		// result does not tell the caller which case happened.
		return null;
	}

}
