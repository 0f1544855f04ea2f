/*
 * Declares insert, update, delete and lookups for DecisionColumnDefine: two list queries that take
 * the same argument type, one lookup by id and one by rule define id. Every method throws
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionColumnDefineBoService {
    
    public void insert(DecisionColumnDefine decisionColumnDefine) throws BusinessServiceException;

    public List getDecisionColumnDefineList(DecisionColumnDefine decisionColumnDefine)
                throws BusinessServiceException;

    /**
     * Has the same signature as getDecisionColumnDefineList, so at this level the two differ only
     * by name and callers must choose by name.
     */
    public List queryDecisionColumnDefineList(DecisionColumnDefine decisionColumnDefine)
            throws BusinessServiceException;
    
    public void delete(DecisionColumnDefine decisionColumnDefine)
                throws BusinessServiceException;

    public void update(DecisionColumnDefine decisionColumnDefine)
                throws BusinessServiceException;

    public DecisionColumnDefine getDecisionColumnDefineById(String id)
                throws BusinessServiceException;
    
    /**
     * Looks up by a String rule define id rather than by a DecisionColumnDefine, and returns a raw
     * List.
     */
    public List getDColumnDefineListByRuleDefineId(String ruleDefineId) 
            throws BusinessServiceException;
}
