/*
 * Dispatches decision-change requests by the operation type in an ActionDTO to the
 * decision-changes service held by serviceManager, casting the DTO payload to the type each
 * service call expects. SEARCH and VIEW return what the service gives back. INSERT, DELETE, UPDATE
 * and DEAL only act through the service and then fall through to return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 类DecisionChangesAction.java的实现描述：决策变更Action
 */
public class DecisionChangesAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {
		final ActionDTO actionDTO = (ActionDTO) arg;
		// StringUtils.equals is null-safe, so a null operation type matches no branch and the
		// method returns null without calling the service.
		if (StringUtils.equals("SEARCH",
				actionDTO.getOperationType())) {

			List<DecisionChanges> decisionChangesList = serviceManager
					.getDecisionChangesService().getDecisionChangesList(
							(DecisionChanges) actionDTO.getObject());

			return decisionChangesList;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionChangesService().insert(
					(DecisionChanges) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// DELETE and DEAL take an array of DecisionChanges rather than a single object, so one
			// call can act on several records; a single-object payload fails the cast.
			serviceManager.getDecisionChangesService().delete(
					(DecisionChanges[]) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			// VIEW casts the payload to a String id, while SEARCH takes a DecisionChanges that
			// serves as the filter.
			return serviceManager.getDecisionChangesService()
					.getDecisionChangesById((String) actionDTO.getObject());

		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionChangesService().update(
					(DecisionChanges) actionDTO.getObject());
		} else if (StringUtils.equals("DEAL",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionChangesService().dealDecisionChanges(
					(DecisionChanges[]) actionDTO.getObject());
		}
		// Reached by every write operation and by any unmatched operation type.
		return null;
	}

}
