/*
 * Executes a REMOTE_1 rule engine request through the decision rule HTTP executor and returns the
 * resulting TableResponse. When the response has no rule ID, one is filled in. Any other operation
 * type returns null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.biz.service.IGetRemoteInfoService;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

/**
 * @description 封装平台上的REMOTE请求
 */
public class RemoteAction extends AbstractAction {
	
	private IGetRemoteInfoService getRemoteInfoService;

	public Object perform(Object request) throws BusinessServiceException {

		ActionDTO action = (ActionDTO) request;
		TableResponse tableResponse = null;
		RuleengineRequest ruleengineRequest = null;
		try {
			if ("REMOTE_1".equals(action.getOperationType())) {
				ruleengineRequest = (RuleengineRequest) action.getObject();
				
				// The executor may return null, which is passed straight back to the caller.
				tableResponse = serviceManager.getDecisionRuleHttpExecutor().execute(ruleengineRequest);
				
				// 未指定规则ID时取命中的第一个规则ID
				if(tableResponse != null && tableResponse.getDecisionRuleLogs() != null 
						&& tableResponse.getDecisionRuleLogs().size() > 0
						&& tableResponse.getRuleIds() != null 
						&& tableResponse.getRuleIds().size() > 0 
						&& (tableResponse.getRuleId() == null || tableResponse.getRuleId().trim().length() == 0)){
					
					// The rule ID is only filled when there are rule logs and rule IDs and the
					// current ID is null or blank after trim. For example, with ruleIds
					// ["R1","R2"] and ruleId "  ", it becomes "R1"; a non-blank ruleId is kept.
					tableResponse.setRuleId((String)tableResponse.getRuleIds().get(0));
					
				}
			}

			return (Object) tableResponse;
		} catch (BusinessServiceException e) {
			// The exception is rewrapped with the same error code and message, with the original
			// kept as the cause.
			throw new BusinessServiceException(e.getErrorCode(), e.getMessage(), e);
		}
	}

}
