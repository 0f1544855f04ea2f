/*
 * Answers three column-definition lookups, chosen by the ActionDTO operation code, through the
 * column define list service.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

public class ColumnDefineListAction extends AbstractAction
{

	@Override
	public Object perform(Object object) throws BusinessServiceException {
		ActionDTO dto = (ActionDTO) object;
		// Calling equals on the literal keeps a null operation code from throwing; it simply
		// matches nothing and the method returns null.
		if("COLUMN_DEFINE_SEARCH".equals(dto.getOperationType())){
			return serviceManager.getcolumnDefineListService().columnDefineListSearch((ColumnDefine) dto.getObject());
		}else if("RELATION_TABLE_VIEW".equals(dto.getOperationType())){
			return serviceManager.getcolumnDefineListService().relationTableViewSearch((ColumnDefine) dto.getObject());
		}else if("COLUMN_SAMPLE_VIEW".equals(dto.getOperationType())){
			// COLUMN_SAMPLE_VIEW takes a String payload, while the other two codes take a
			// ColumnDefine.
			return serviceManager.getcolumnDefineListService().columnSampleViewSearch((String) dto.getObject());
		}
		return null;
	}

}
