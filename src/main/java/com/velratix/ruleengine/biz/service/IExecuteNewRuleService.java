/*
 * Declares a single reload call keyed by an id string that may throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public interface IExecuteNewRuleService {
    public void reloadNewRule(String id) throws BusinessServiceException;
}
