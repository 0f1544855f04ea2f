/*
 * Declares a list search and a single search by DecisionRule example, and an overloaded insert.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ISynDecisionRuleHttpService {
    public List searchDecisionRule(DecisionRule decisionRuleWhere) throws BusinessServiceException;

    public DecisionRule searchRule(DecisionRule decisionRuleWhere) throws BusinessServiceException;

    /**
     * This overload adds a rule id and a flagFirst boolean to the rule; the one below takes only
     * the rule.
     */
    public void insertRule(DecisionRule decisionRule, String ruleId, boolean flagFirst) throws BusinessServiceException;

    public void insertRule(DecisionRule decisionRule) throws BusinessServiceException;
}
