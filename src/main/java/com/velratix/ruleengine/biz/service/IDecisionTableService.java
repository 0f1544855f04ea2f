/*
 * Declares inserts, list and lookup queries, bulk delete and several update calls for decision
 * tables and their rows, each throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionTableService {
    /**
     * Takes a whole DecisionRule, not a DecisionTable.
     */
    public void insert(DecisionRule rule) throws BusinessServiceException;

    /**
     * batchInsert and insertBatchNew share the same raw List signature, and nothing in the
     * signatures separates them.
     */
    public void batchInsert(List list) throws BusinessServiceException;

    public void insertBatchNew(List list) throws BusinessServiceException;

    public List getDecisionTableList(DecisionTable table) throws BusinessServiceException;

    public void delete(DecisionTable[] tables) throws BusinessServiceException;

    public List getDecisionTableByRuleId(String ruleId) throws BusinessServiceException;

    public DecisionTable getTableInfo(String tableId) throws BusinessServiceException;

    public void updateVersionNameByCondition(DecisionTable table) throws BusinessServiceException;

    public void updateParityVersionNo(DecisionTable table) throws BusinessServiceException;

    /**
     * Takes a raw List of rows for one bulk update.
     */
    public void batchUpdateDecisionRow(List rowLists) throws BusinessServiceException;
}
