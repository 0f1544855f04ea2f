/*
 * Routes decision rule version requests to the version service by operation type. VIEW and
 * SEARCH_NEW take a String and return the service result. INSERT and VERSION_SAVE take a
 * DecisionRuleVersion and DELETE takes a String; these return null, as do unmatched types.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class NewSaleDecisionRuleVersionAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		Object result = null;
		if(StringUtils.equals("INSERT", action.getOperationType())){
			serviceManager.getDecisionRuleVersionService().insert((DecisionRuleVersion) action.getObject());
		}else if(StringUtils.equals("VIEW", action.getOperationType())){
			return (Object) serviceManager.getDecisionRuleVersionService().getDecisionRuleVersionList((String) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){
			// Unlike the other actions here, DELETE removes by a single String rather than by an
			// array of objects.
			serviceManager.getDecisionRuleVersionService().delete((String) action.getObject());
		}
		else if(StringUtils.equals("VERSION_SAVE", action.getOperationType())){
			serviceManager.getDecisionRuleVersionService().saveVersion((DecisionRuleVersion) action.getObject());
		}
		else if(StringUtils.equals("SEARCH_NEW", action.getOperationType())){
			return (Object) serviceManager.getDecisionRuleVersionService().getDecisionRuleVersionNew((String) action.getObject());
		}
		return result;
	}
}
