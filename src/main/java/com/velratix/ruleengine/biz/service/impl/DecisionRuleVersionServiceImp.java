/*
 * Manages rule versions through the version BO. saveVersion also points the owning rule at the
 * version it has just saved. The other methods delegate directly, keyed by rule id.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleVersionBoService;
import com.velratix.ruleengine.biz.service.IDecisionRuleVersionService;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionRuleVersionServiceImp implements
		IDecisionRuleVersionService {
	private IDecisionRuleVersionBoService decisionRuleVersionBo;
	private IDecisionRuleBoService decisionRuleBo;
	public void setDecisionRuleBo(IDecisionRuleBoService decisionRuleBo) {
		this.decisionRuleBo = decisionRuleBo;
	}

	public void setDecisionRuleVersionBo(
			IDecisionRuleVersionBoService decisionRuleVersionBo) {
		this.decisionRuleVersionBo = decisionRuleVersionBo;
	}

	@Override
	public void insert(DecisionRuleVersion ruleVersion)
			throws BusinessServiceException {
		decisionRuleVersionBo.insert(ruleVersion);
	}

	@Override
	public void saveVersion(DecisionRuleVersion ruleVersion)
			throws BusinessServiceException {
		// The version row is inserted first. Then the rule is updated from a probe holding the
		// rule id and version number, with updatedBy taken from the version's createdBy.
		decisionRuleVersionBo.insert(ruleVersion);
		DecisionRule dr = new DecisionRule();
		dr.setRuleId(ruleVersion.getRuleId());
		dr.setVersionNo(ruleVersion.getVersionNo());
		dr.setUpdatedBy(ruleVersion.getCreatedBy());
		decisionRuleBo.updateVersion(dr);
	}

	@Override
	public List getDecisionRuleVersionList(String ruleId)
			throws BusinessServiceException {
		return decisionRuleVersionBo.getDecisionRuleVersionList(ruleId);
	}

	@Override
	public DecisionRuleVersion getDecisionRuleVersionNew(String ruleId)
			throws BusinessServiceException {
		return decisionRuleVersionBo.getDecisionRuleVersionNew(ruleId);
	}

	@Override
	public void delete(String ruleId)
			throws BusinessServiceException {
		// Only the rule id is passed, so which versions are removed is decided by the BO.
		decisionRuleVersionBo.delete(ruleId);	
		
	}

}
