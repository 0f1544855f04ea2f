/*
 * Handles rule batches by operation type through the rule-batch service. SEARCH and VIEW return
 * their results directly, while INSERT, DELETE and UPDATE return null after acting. BATCH_CHANGE
 * is the exception: its payload is a DecisionRuleVersion, not a DecisionRuleBatch, and it goes to
 * batchEffectVersionNo.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
* @ClassName: DecisionRuleBatchAction 
* @Description: 批量调整生效版本
 */
public class DecisionRuleBatchAction extends AbstractAction {

	@Override
	public Object perform(Object arg) throws BusinessServiceException {
		
		final ActionDTO actionDTO = (ActionDTO) arg;
		if(StringUtils.equals("SEARCH", actionDTO.getOperationType())) {
			List<DecisionRuleBatch> decisionRuleBatchList = serviceManager
					.getDecisionRuleBatchService().getDecisionRuleBatchList(
							(DecisionRuleBatch) actionDTO.getObject());
			return decisionRuleBatchList;
		} else if (StringUtils.equals("INSERT",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleBatchService().insert(
					(DecisionRuleBatch) actionDTO.getObject());
		} else if (StringUtils.equals("DELETE",
				actionDTO.getOperationType())) {
			// DELETE takes an array of batches so several can be removed in one call.
			serviceManager.getDecisionRuleBatchService().delete(
					(DecisionRuleBatch[]) actionDTO.getObject());
		} else if (StringUtils.equals("UPDATE",
				actionDTO.getOperationType())) {
			serviceManager.getDecisionRuleBatchService().update(
					(DecisionRuleBatch) actionDTO.getObject());
		} else if (StringUtils.equals("VIEW",
				actionDTO.getOperationType())) {
			return serviceManager.getDecisionRuleBatchService()
					.getDecisionRuleBatchById((String) actionDTO.getObject());
		} else if(StringUtils.equals("BATCH_CHANGE", actionDTO.getOperationType())){
			// A DecisionRuleBatch payload fails this cast with ClassCastException, so the caller
			// must send the change as a DecisionRuleVersion.
			serviceManager.getDecisionRuleBatchService().batchEffectVersionNo((DecisionRuleVersion) actionDTO.getObject());
		}
		// Reached by write operations and by any unmatched or null operation type.
		return null;
	}

}
