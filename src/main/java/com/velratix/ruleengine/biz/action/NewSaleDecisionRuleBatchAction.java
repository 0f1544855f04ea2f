/*
 * Routes decision rule batch requests to the batch service by operation type. SEARCH, VIEW and
 * VIEW_BATCH return service results. INSERT, DELETE, UPDATE, BATCH_CHANGE, MORE_BATCH_CHANGE and
 * any unmatched type return null. Insert, delete and update go to the newSale-prefixed service
 * methods.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class NewSaleDecisionRuleBatchAction extends AbstractAction {

	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		if(StringUtils.equals("SEARCH", action.getOperationType())){//查询
			return serviceManager.getDecisionRuleBatchService().getNewSaleDecisionRuleBatchList((DecisionRuleBatch) action.getObject());
		}else if(StringUtils.equals("INSERT", action.getOperationType())){//新建
			serviceManager.getDecisionRuleBatchService().newSaleInsert((DecisionRuleBatch) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){//删除
			// DELETE expects an array of DecisionRuleBatch.
			serviceManager.getDecisionRuleBatchService().newSaleDelete((DecisionRuleBatch[]) action.getObject());
		}else if(StringUtils.equals("UPDATE", action.getOperationType())){//修改
			serviceManager.getDecisionRuleBatchService().newSaleUpdate((DecisionRuleBatch) action.getObject());
		}else if(StringUtils.equals("VIEW", action.getOperationType())){
			return (Object) serviceManager.getDecisionRuleBatchService().getNewSaleDecisionRuleBatchById((String) action.getObject());
		}else if(StringUtils.equals("VIEW_BATCH", action.getOperationType())){
			// VIEW_BATCH expects a Map of String to String. The generic cast is unchecked, so a
			// map with other value types passes here and fails only where the service reads it.
			return (Object) serviceManager.getDecisionRuleBatchService().getDecisionRuleBatchLists((Map<String,String>) action.getObject());
		}else if(StringUtils.equals("BATCH_CHANGE", action.getOperationType())){
			// BATCH_CHANGE takes one DecisionRuleVersion, while MORE_BATCH_CHANGE takes a List of
			// DecisionRuleBatch; sending either payload to the other key fails the cast.
			serviceManager.getDecisionRuleBatchService().batchEffectVersionNo((DecisionRuleVersion) action.getObject());
		}else if(StringUtils.equals("MORE_BATCH_CHANGE", action.getOperationType())){
			serviceManager.getDecisionRuleBatchService().moreBatchEffectVersionNo((List<DecisionRuleBatch>) action.getObject());
		}
		 
		return null;
	}
}
