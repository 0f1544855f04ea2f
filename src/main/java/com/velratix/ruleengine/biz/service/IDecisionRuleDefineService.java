/*
 * Declares insert, bulk delete, lookup by id, list, update and an id query for DecisionRuleDefine.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleDefineService {
    public void insert(DecisionRuleDefine ruleDefine) throws BusinessServiceException;

    public void delete(DecisionRuleDefine[] ruleDefines) throws BusinessServiceException;

    public DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId) throws BusinessServiceException;

    public List getDecisionRuleDefineList(DecisionRuleDefine ruleDefine) throws BusinessServiceException;

    /**
     * update is the only method here that declares no BusinessServiceException.
     */
    public void update(DecisionRuleDefine ruleDefine);

    /**
     * Takes no arguments and returns a single String id.
     */
    public String selectRuleDefineId() throws BusinessServiceException;
}
