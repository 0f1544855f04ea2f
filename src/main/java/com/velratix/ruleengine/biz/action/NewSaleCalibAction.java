/*
 * Routes new-sale calibration requests to the calibration service by operation type. SEARCH and
 * VIEW return the service result, and VIEW looks up by a Calib object rather than an ID string.
 * INSERT, DELETE and INSERT_BATCH return null, and an unmatched type returns null with no service
 * call.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NewSaleCalibAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		if(StringUtils.equals("SEARCH", action.getOperationType())){
			return serviceManager.getCalibService().getNewSaleCalibList((Calib) action.getObject());
		}else if(StringUtils.equals("INSERT", action.getOperationType())){//新建一个
			serviceManager.getCalibService().insert((Calib) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){//删除
			// DELETE expects an array of Calib, so a single Calib or a List payload fails the
			// cast.
			serviceManager.getCalibService().delete((Calib[]) action.getObject());
		}else if(StringUtils.equals("VIEW", action.getOperationType())){//查看
			return serviceManager.getCalibService().getById((Calib) action.getObject());
		}else if(StringUtils.equals("INSERT_BATCH", action.getOperationType())){//批量新建
			// The List cast is unchecked; element types are only checked when the service reads
			// them.
			serviceManager.getCalibService().newSaleInsertBatch((List<Calib>)action.getObject());
		}
		return null;
	}
}
