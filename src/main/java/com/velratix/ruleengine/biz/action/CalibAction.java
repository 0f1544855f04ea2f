/*
 * Dispatches Calib requests to the Calib service, chosen by the operation code in an ActionDTO and
 * reached through the inherited serviceManager. Besides search, delete, lookup and single or batch
 * inserts, it hands an array of CalibRule objects to a batch download and returns whatever that
 * produces.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CalibAction extends AbstractAction
{

    @Override
    public Object perform(Object input) throws BusinessServiceException
    {
        ActionDTO dto = (ActionDTO) input;
        if(StringUtils.equals("SEARCH", dto.getOperationType()))
        {
            return serviceManager.getCalibService().getCalibList((Calib) dto.getObject());
        }
        else if (StringUtils.equals("INSERT", dto.getOperationType()))
        {
            serviceManager.getCalibService().insert((Calib) dto.getObject());
        }
        else if (StringUtils.equals("INSERT_BATCH", dto.getOperationType()))
        {
            // The cast to List<Calib> is unchecked: a list holding other element types passes here
            // and only fails when the service reads an element.
            @SuppressWarnings("unchecked")
            List<Calib> object = (List<Calib>) dto.getObject();
            serviceManager.getCalibService().insertBatch(object);
        }
        else if (StringUtils.equals("DELETE", dto.getOperationType()))
        {
            serviceManager.getCalibService().delete((Calib[]) dto.getObject());
        }
        else if(StringUtils.equals("VIEW", dto.getOperationType()))
        {
        	// Unlike most VIEW branches in this package, the lookup key here is a whole Calib
        	// object rather than a String id.
        	return serviceManager.getCalibService().getById((Calib) dto.getObject());
        }
        else if(StringUtils.equals("BATCHDOWNLOAD", dto.getOperationType()))
        {
        	return serviceManager.getCalibService().batchDownload((CalibRule[]) dto.getObject());
        }
        return null;
    }

}
