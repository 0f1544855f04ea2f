/*
 * Declares insert, update, delete and list operations for DecisionRuleDefine, two single lookups
 * by String id and a no-argument String-returning method.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleDefineBoService {
    
    public void insert(DecisionRuleDefine drd)throws BusinessServiceException;

    public List getDecisionRuleDefineList(DecisionRuleDefine drd) throws BusinessServiceException;
    
    public void delete(DecisionRuleDefine drd) throws BusinessServiceException;

    public DecisionRuleDefine getDecisionRuleDefineById(String id) throws BusinessServiceException;

    /**
     * Has the same signature as getDecisionRuleDefineById, so the two are told apart only by name.
     */
    public DecisionRuleDefine getCacheDecisionRuleDefineById(String id)
            throws BusinessServiceException;

    public void update(DecisionRuleDefine drd) throws BusinessServiceException;

    /**
     * Takes no argument and returns a String.
     */
    public String selectRuleDefineId() throws BusinessServiceException;
}
