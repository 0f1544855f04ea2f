/*
 * Declares insert, update, delete and lookups for DecisionRule, plus a name-only update, a version
 * update, a business type lookup and a list of rule ids for a column define id.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionRuleBoService {
    
    public void insert(DecisionRule dr)throws BusinessServiceException;

    public List getDecisionRuleList(DecisionRule dr) throws BusinessServiceException;
    
    /**
     * Returns a plain Object, so callers must cast the result.
     */
    public Object getBusinessType(String id)
            throws BusinessServiceException;
    
    /**
     * 查询该部门下的所有规则
     * @param dr
     * @return
     * @throws BusinessServiceException
     */
    public List getNewSaleDecisionRuleList(DecisionRule dr)throws BusinessServiceException;
    
    public void delete(DecisionRule dr) throws BusinessServiceException;

    public DecisionRule getDecisionRuleById(String id) throws BusinessServiceException;

    public void update(DecisionRule dr) throws BusinessServiceException;
    
    public void updateName(DecisionRule dr) throws BusinessServiceException;

    /**
     * Throws DaoException rather than BusinessServiceException, as getAllRuleId below does, so
     * callers must handle both checked types.
     */
    public void updateVersion(DecisionRule dr) throws DaoException;

    /**
     * Returns a raw List for a String column define id.
     */
    public List getAllRuleId(String columnDefineId) throws DaoException;
}
