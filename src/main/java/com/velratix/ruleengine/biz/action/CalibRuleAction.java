/*
 * Sends CalibRule requests from an ActionDTO to the rule service by operation code, returning a
 * result only for SEARCH and VIEW.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class CalibRuleAction extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalibRuleService().getCalibRuleList((CalibRule) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalibRuleService().insert((CalibRule) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			// DELETE takes an array, so several rules can be removed in one call; a single
			// CalibRule payload would fail this cast.
			serviceManager.getCalibRuleService().delete((CalibRule[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalibRuleService().getById((String) dto.getObject());
		}
		else if (StringUtils.equals("UPDATE", dto.getOperationType()))
		{
			serviceManager.getCalibRuleService().update((CalibRule) dto.getObject());
		}
		// INSERT, DELETE and UPDATE return null here, the same value an unknown or null code
		// yields.
		return null;
	}

}
