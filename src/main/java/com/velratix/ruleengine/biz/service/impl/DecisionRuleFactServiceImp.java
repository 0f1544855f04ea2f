/*
 * Forwards each rule-fact service call unchanged to the injected fact BO. The methods add no
 * checks of their own apart from looping over the array in delete.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleFactBoService;
import com.velratix.ruleengine.biz.service.IDecisionRuleFactService;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionRuleFactServiceImp implements IDecisionRuleFactService {
	private IDecisionRuleFactBoService decisionRuleFactBo;
	public void setDecisionRuleFactBo(IDecisionRuleFactBoService decisionRuleFactBo) {
		this.decisionRuleFactBo = decisionRuleFactBo;
	}
	@Override
	public void insert(DecisionRuleFact ruleFact)
			throws BusinessServiceException {
		decisionRuleFactBo.insert(ruleFact);
	}

	@Override
	public List getDecisionRuleFactList(DecisionRuleFact ruleFact)
			throws BusinessServiceException {
		return decisionRuleFactBo.getDecisionRuleFactList(ruleFact);
	}

	@Override
	public DecisionRuleFact getDecisionRuleFactById(String factKey)
			throws BusinessServiceException {
		return decisionRuleFactBo.getDecisionRuleFactById(factKey);
	}

	@Override
	public void delete(DecisionRuleFact[] ruleFacts)
			throws BusinessServiceException {
		// One BO delete per element, in array order. An empty array does nothing.
		for(int i=0;i<ruleFacts.length;i++){
			decisionRuleFactBo.delete(ruleFacts[i]);
		}
	}

	@Override
	public void update(DecisionRuleFact ruleFact)
			throws BusinessServiceException {
		decisionRuleFactBo.update(ruleFact);
	}

	@Override
	public DecisionRuleFact getRuleFactById(String ruleId)
			throws BusinessServiceException {
		// This method and getDecisionRuleFactById resolve through the same BO lookup, so ruleId is
		// used as a fact key here.
		return decisionRuleFactBo.getDecisionRuleFactById(ruleId);
	}

}
