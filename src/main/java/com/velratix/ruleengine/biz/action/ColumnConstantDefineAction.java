/*
 * Handles DecisionColumnConstant requests by operation code through the service that
 * getcolumnConstantDefineService returns: SEARCH calls query, VIEW looks a record up by String id,
 * and INSERT and UPDATE write.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class ColumnConstantDefineAction extends AbstractAction{

	@Override
	public Object perform(Object input) throws BusinessServiceException {

		ActionDTO dto = (ActionDTO) input;
		if (StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getcolumnConstantDefineService().query((DecisionColumnConstant) dto.getObject());
		}
		else if (StringUtils.equals("UPDATE", dto.getOperationType()))
		{
			serviceManager.getcolumnConstantDefineService().update((DecisionColumnConstant) dto.getObject());
		}
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
			serviceManager.getcolumnConstantDefineService().insert((DecisionColumnConstant) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getcolumnConstantDefineService().getDecisionColumnConstantById((String) dto.getObject());
		}
		// There is no DELETE branch, so a DELETE code, like any unknown or null code, returns null
		// without calling the service at all.
		return null;

	}
}
