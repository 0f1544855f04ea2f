/*
 * Declares insert, list, bulk delete, lookup by id, update and a list by rule define id for
 * DecisionRuleColumn, each throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleColumnService {
    public void insert(DecisionRuleColumn ruleColumn) throws BusinessServiceException;

    public List getDecisionRuleColumnList(DecisionRuleColumn ruleColumn) throws BusinessServiceException;

    public void delete(DecisionRuleColumn[] ruleColumns) throws BusinessServiceException;

    public DecisionRuleColumn getDecisionRuleColumnById(String id) throws BusinessServiceException;

    public void update(DecisionRuleColumn ruleColumn) throws BusinessServiceException;

    /**
     * Returns a raw List of columns for one rule define id, whereas getDecisionRuleColumnById
     * returns a single column.
     */
    public List getDecisionRuleColumnByRuleDefineId(String ruleDefineId) throws BusinessServiceException;
}
