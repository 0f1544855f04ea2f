/*
 * Maps operation types to the decision-column-definition service. SEARCH returns the list from
 * query, using the payload as filter, and VIEW returns one definition by String id. INSERT, UPDATE
 * and DELETE return null after the service call, and so do unmatched or null operation types.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 类DecisionColumnDefineAction.java的实现描述：决策列定义Action
 */
public class DecisionColumnDefineAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		if (StringUtils.equals("SEARCH",
				actionDTO.getOperationType())) {

			List<DecisionColumnDefine> columns = serviceManager
					.getDecisionColumnDefineService().query(
							(DecisionColumnDefine) actionDTO.getObject());

			return columns;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionColumnDefineService().insert(
					(DecisionColumnDefine) actionDTO.getObject());
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionColumnDefineService().update(
					(DecisionColumnDefine) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// The DELETE payload must be a DecisionColumnDefine array; a single object fails the
			// cast with ClassCastException.
			serviceManager.getDecisionColumnDefineService().delete(
					(DecisionColumnDefine[]) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			// VIEW returns its lookup directly instead of falling through to the null return.
			return serviceManager.getDecisionColumnDefineService()
					.getDecisionColumnDefineById((String) actionDTO.getObject());

		}
		return null;
	}

}
