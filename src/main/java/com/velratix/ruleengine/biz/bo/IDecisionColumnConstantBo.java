/*
 * Declares lookup, insert and update for DecisionColumnConstant. Lookups are keyed either by
 * constant id or by column define id, and there is no delete.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionColumnConstantBo {
    
    /**
     * Returns a single constant for one String key.
     */
    public DecisionColumnConstant getConstantByKey(String constantId) throws BusinessServiceException;
    
    /**
     * Returns a raw List rather than one constant, so callers cast each element.
     */
    public List getConstantByColumnDefineId(String columnDefineId) throws BusinessServiceException;
    
    public void update(DecisionColumnConstant decisionColumnConstant) throws BusinessServiceException;
    
    public void insert(DecisionColumnConstant decisionColumnConstant) throws BusinessServiceException;
}
