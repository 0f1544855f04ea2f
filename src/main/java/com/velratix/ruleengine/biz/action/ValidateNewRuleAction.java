/*
 * Reloads one rule through the new-rule execution service, using the ActionDTO's String payload as
 * the rule number, and returns null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

public class ValidateNewRuleAction extends AbstractAction {
	public Object perform(Object dataObj) throws BusinessServiceException {
		ActionDTO actionDTO = (ActionDTO) dataObj;
		try {
			String ruleNo = (String) actionDTO.getObject();
			serviceManager.getExecuteNewRuleService().reloadNewRule(ruleNo);
		} catch (BusinessServiceException e) {
			// Reload failures are printed and not rethrown, so the caller gets null whether or not
			// the reload succeeded.
			e.printStackTrace();
		}
		return null;
	}
}
