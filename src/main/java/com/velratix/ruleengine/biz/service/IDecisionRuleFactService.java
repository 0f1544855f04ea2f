/*
 * Declares insert, list, two single lookups, bulk delete and update for DecisionRuleFact, each
 * throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleFactService {
    public void insert(DecisionRuleFact ruleFact) throws BusinessServiceException;

    public List getDecisionRuleFactList(DecisionRuleFact ruleFact) throws BusinessServiceException;

    /**
     * Looks up by a fact key, while getRuleFactById below takes a rule id; both return one
     * DecisionRuleFact.
     */
    public DecisionRuleFact getDecisionRuleFactById(String factKey) throws BusinessServiceException;

    public void delete(DecisionRuleFact[] ruleFacts) throws BusinessServiceException;

    public void update(DecisionRuleFact ruleFact) throws BusinessServiceException;

    public DecisionRuleFact getRuleFactById(String ruleId) throws BusinessServiceException;
}
