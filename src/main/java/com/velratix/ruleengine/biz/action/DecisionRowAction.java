/*
 * Dispatches decision-row operations to two services. The row service handles SEARCH, BATCHCREATE
 * and SEARCH2, the row-code service handles UPDATE and VIEW, and DELETE goes to both. Results are
 * kept in returnObject, which stays null for write operations and unknown types.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 类DecisionRowAction.java的实现描述：决策行Action
 */
public class DecisionRowAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		if (StringUtils.equals("SEARCH",
				actionDTO.getOperationType())) {
			DecisionRow decisionRow = (DecisionRow)actionDTO.getObject();

			List<DecisionRow> decisionRowList = serviceManager
					.getDecisionRowService().getDecisionRowList(decisionRow);
			returnObject = decisionRowList;
		} else if (StringUtils.equals("BATCHCREATE",
				actionDTO.getOperationType())) {

			// BATCHCREATE takes a raw List payload, cast without an element type, and inserts it
			// in one call.
			serviceManager.getDecisionRowService().batchInsert(
					(List) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// The same DecisionRow array is deleted first through the row service and then through
			// the row-code service; if the first call throws, the second never runs.
			serviceManager.getDecisionRowService().delete(
					(DecisionRow[]) actionDTO.getObject());
			serviceManager.getDecisionRowCodeService().delete(
					(DecisionRow[]) actionDTO.getObject());
		} 
		
		else if(StringUtils.equals("SEARCH2",
				actionDTO.getOperationType())){
			  
			// SEARCH2 looks rows up by a table id String, where SEARCH uses a DecisionRow filter.
			List<?> list = serviceManager.getDecisionRowService().getDecisionRowsByTableId((String)actionDTO.getObject());
			returnObject = list;
				
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRowCodeService().update(
					(DecisionRow) actionDTO.getObject());
		}else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			
			// VIEW reads through the row-code service, not the row service that SEARCH uses.
			DecisionRow  decisionRow = serviceManager.getDecisionRowCodeService().getDecisionRowByDecisionRowId((String)actionDTO.getObject());
			returnObject = decisionRow;
		}
		return returnObject;
	}

}
