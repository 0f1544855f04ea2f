/*
 * Declares insert, list query, delete and two lookups for DecisionRuleColumn, with no update.
 * Every method throws BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleColumnBoService {
    
    public void insert(DecisionRuleColumn drc) throws BusinessServiceException;

    public List getDecisionRuleColumnList(DecisionRuleColumn drc) throws BusinessServiceException;
    
    public void delete(DecisionRuleColumn drc) throws BusinessServiceException;

    /**
     * Returns a single DecisionRuleColumn for a String id.
     */
    public DecisionRuleColumn getDecisionRuleColumnById(String drcDefineId) throws BusinessServiceException;

    /**
     * Returns a raw List for a String rule define id.
     */
    public List getDecisionRuleColumnByRuleDefineId(String ruleDefineId) throws BusinessServiceException;
}
