/*
 * Declares insert, update, delete and lookups for DecisionTable: by rule id, price rule id,
 * version number and table id, plus parity version update and search, a String id getter and a
 * conditional update. Every method throws BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionTableBoService {
    
    public void insert(DecisionTable dt)throws BusinessServiceException;
    
    /**
     * Batch insert from a raw List, so element types are not checked at compile time.
     */
    public void insertBatch(List dtList)throws BusinessServiceException;

    public List getDecisionTableList(DecisionTable dt) throws BusinessServiceException;

    public void delete(DecisionTable dt) throws BusinessServiceException;

    public List getDecisionTableByRuleId(String ruleId) throws BusinessServiceException;

    public List getDecisionTableByPriceRuleId(String ruleId) throws BusinessServiceException;

    /**
     * Takes a rule id and a version number, both as Strings.
     */
    public List getDecisionTableByVerNo(String ruleId, String versionNo) throws BusinessServiceException;

    public void updateParityVersionNo(DecisionTable dt) throws BusinessServiceException;

    /**
     * Returns a raw List for a String table id.
     */
    public List searchParityVersionNo(String tableId) throws BusinessServiceException;

    public void update(DecisionTable decisionTable) throws BusinessServiceException;
    
    public String getTableId()throws BusinessServiceException;

    public List getDecisonTableVersionNo() throws BusinessServiceException;

    /**
     * Returns one DecisionTable for a String table id.
     */
    public DecisionTable getTableInfo(String tableId) throws BusinessServiceException;
   
    /**
     * An update that is separate from update but takes the same DecisionTable type, so callers
     * choose by name.
     */
    public void updateDecisonTableByCondition(DecisionTable dt) throws BusinessServiceException;
}
