/*
 * Declares one call that runs a RuleengineRequest and returns a TableResponse or throws
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IDecisionRuleHttpExecutor {
    public TableResponse execute(RuleengineRequest request) throws BusinessServiceException;
}
