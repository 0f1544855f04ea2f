/*
 * Dispatches decision-rule-column operations by operation type to the rule-column service. SEARCH
 * returns the list filtered by a DecisionRuleColumn and VIEW returns one column by String id.
 * INSERT, UPDATE and DELETE act through the service and leave returnObject null. Each branch casts
 * the payload to the type its service call needs.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DecisionRuleColumnAction extends AbstractAction {

	public Object perform(Object arg) throws BusinessServiceException {

		final ActionDTO actionDTO = (ActionDTO) arg;
		Object returnObject = null;
		if (StringUtils.equals("SEARCH",
				actionDTO.getOperationType())) {
			List<DecisionRuleColumn> decisionRuleColumnList = serviceManager
					.getDecisionRuleColumnService().getDecisionRuleColumnList(
							(DecisionRuleColumn) actionDTO.getObject());
			returnObject = decisionRuleColumnList;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleColumnService().insert(
					(DecisionRuleColumn) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// DELETE takes an array so several columns can be removed in one call; a single object
			// fails the cast.
			serviceManager.getDecisionRuleColumnService().delete(
					(DecisionRuleColumn[]) actionDTO.getObject());
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleColumnService().update(
					(DecisionRuleColumn) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			// 查询
			DecisionRuleColumn decisionRuleColumn = serviceManager
					.getDecisionRuleColumnService().getDecisionRuleColumnById(
							(String) actionDTO.getObject());
			// VIEW is the only branch here whose payload is a String id and not a
			// DecisionRuleColumn.
			returnObject = decisionRuleColumn;
		}
		// Also null for a null or unrecognised operation type, since StringUtils.equals then
		// matches no branch.
		return returnObject;
	}

}
