/*
 * Declares four execution calls, each pairing a request object with a DecisionRuleResponse
 * supplied by the caller and able to throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRuleRequest;
import com.velratix.ruleengine.domain.DecisionRuleResponse;
import com.velratix.ruleengine.domain.DecisionTableRequest;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IDecisionPrecisionRatioHttpExecutor {
    /**
     * Returns void, so results can reach the caller only through the passed response object or an
     * exception.
     */
    public void execute(DecisionTableRequest request, DecisionRuleResponse response) throws BusinessServiceException;

    /**
     * This and the next two methods both receive and return a DecisionRuleResponse; the signature
     * does not say whether the returned object is the one passed in.
     */
    public DecisionRuleResponse executeRule(DecisionRuleRequest request, DecisionRuleResponse response) throws BusinessServiceException;

    public DecisionRuleResponse executeColumnData(DecisionTableRequest request, DecisionRuleResponse response) throws BusinessServiceException;

    public DecisionRuleResponse executeAgentDate(DecisionRuleRequest request, DecisionRuleResponse response) throws BusinessServiceException;
}
