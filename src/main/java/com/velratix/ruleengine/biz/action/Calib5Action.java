/*
 * Sends each ActionDTO to the Calib5 service by operation code, returning the service result for
 * SEARCH and VIEW and null after INSERT, DELETE or an unmatched code.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib5;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class Calib5Action extends AbstractAction
{

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;
		if(StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCalib5Service().getCalib5List((Calib5) dto.getObject());
		} 
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
		    serviceManager.getCalib5Service().insert((Calib5) dto.getObject());
		} 
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			// DELETE needs a Calib5 array even for one record, while SEARCH and INSERT take a
			// single Calib5; a mismatched payload fails the cast.
			serviceManager.getCalib5Service().delete((Calib5[]) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCalib5Service().getById((String) dto.getObject());
		}
		return null;
	}

}
