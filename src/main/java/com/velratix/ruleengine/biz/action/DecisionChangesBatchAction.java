/*
 * Routes decision-change batch requests from an ActionDTO to the batch service by operation type.
 * SEARCH returns the filtered list and VIEW returns one batch looked up by a String id. INSERT,
 * DELETE, UPDATE and BATCH_CHANGE act through the service and return null. Each branch does its
 * own cast, so the caller must supply the payload type that operation expects.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
* @ClassName: DecisionChangesBatchAction 
 */
public class DecisionChangesBatchAction extends AbstractAction {

	@Override
	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		
		// 查询
		if(StringUtils.equals("SEARCH", actionDTO.getOperationType())) {
			List<DecisionChangesBatch> decisionChangesBatchList = serviceManager
					.getDecisionChangesBatchService().getDecisionChangesBatchList(
							(DecisionChangesBatch) actionDTO.getObject());
			return decisionChangesBatchList;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionChangesBatchService().insert(
					(DecisionChangesBatch) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// DELETE takes an array of batches, so one call can remove several.
			serviceManager.getDecisionChangesBatchService().delete(
					(DecisionChangesBatch[]) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			return serviceManager.getDecisionChangesBatchService()
					.getDecisionChangesBatchById((String) actionDTO.getObject());
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionChangesBatchService().update(
					(DecisionChangesBatch) actionDTO.getObject());
		}else if(StringUtils.equals("BATCH_CHANGE", actionDTO.getOperationType())){
			// BATCH_CHANGE hands a single DecisionChangesBatch to generateTask instead of saving
			// it directly.
			serviceManager.getDecisionChangesBatchService().generateTask((DecisionChangesBatch) actionDTO.getObject());
		}
		// Null for write operations and for a null or unrecognised operation type.
		return null;
	}

}
