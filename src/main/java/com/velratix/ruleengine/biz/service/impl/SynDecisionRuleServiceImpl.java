/*
 * Serves decision-rule lookups and inserts for the synchronisation HTTP interface by forwarding
 * each call to the injected IDecisionRuleService. Every method catches DaoException from that
 * service and rethrows it wrapped in BusinessServiceException, so callers deal with a single
 * checked exception type.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.IDecisionRuleService;
import com.velratix.ruleengine.biz.service.ISynDecisionRuleHttpService;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class SynDecisionRuleServiceImpl implements ISynDecisionRuleHttpService {

	private IDecisionRuleService decisionRuleService;

	/**
	 * This must be called before any other method, since every method dereferences this field.
	 */
	public void setDecisionRuleService(IDecisionRuleService decisionRuleService) {
		this.decisionRuleService = decisionRuleService;
	}

	public List searchDecisionRule(DecisionRule decisionRuleWhere) throws BusinessServiceException {
		try {
			return decisionRuleService.getDecisionRuleList(decisionRuleWhere);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public DecisionRule searchRule(DecisionRule decisionRuleWhere) throws BusinessServiceException {
		try {
			return decisionRuleService.getRuleSyn(decisionRuleWhere);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void insertRule(DecisionRule decisionRule, String ruleId, boolean flagFirst) throws BusinessServiceException {
		try {
			// ruleId and flagFirst are passed through unchanged to insertSynRulePartseq, whereas
			// the one-argument overload below calls insertSynRule instead.
			decisionRuleService.insertSynRulePartseq(decisionRule, ruleId, flagFirst);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	@Override
	public void insertRule(DecisionRule decisionRule) throws BusinessServiceException {
		try {
			decisionRuleService.insertSynRule(decisionRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

}
