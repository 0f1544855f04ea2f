/*
 * Dispatches CalibRelation requests to the relation service by the ActionDTO operation code. Each
 * branch casts the payload to the type its service method takes: a single CalibRelation for
 * search, insert and update, an array for delete and a String id for view.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class CalibRelationAction extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalibRelationService().getCalibRelationList((CalibRelation) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalibRelationService().insert((CalibRelation) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCalibRelationService().delete((CalibRelation[]) dto.getObject());
		}
		else if (StringUtils.equals("UPDATE", dto.getOperationType()))
		{
			serviceManager.getCalibRelationService().update((CalibRelation) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalibRelationService().getById((String) dto.getObject());
		}
		// Write operations and unrecognised codes all end here with null, so only SEARCH and VIEW
		// give the caller a result.
		return null;
	}

}
