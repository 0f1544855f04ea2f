/*
 * Declares insert, update, list, delete and lookup for DecisionRuleBatch, most in a standard form
 * and a newSale form, plus version activation and a rule listing by batch. Every method can throw
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IDecisionRuleBatchService {
    public void insert(DecisionRuleBatch batch) throws BusinessServiceException;

    /**
     * Each newSale method has exactly the signature of its standard counterpart, so a caller picks
     * the variant by name alone.
     */
    public void newSaleInsert(DecisionRuleBatch batch) throws BusinessServiceException;

    public void update(DecisionRuleBatch batch) throws BusinessServiceException;

    public void newSaleUpdate(DecisionRuleBatch batch) throws BusinessServiceException;

    public List getDecisionRuleBatchList(DecisionRuleBatch batch) throws BusinessServiceException;

    /**
     * Unlike getDecisionRuleBatchList, this takes a raw Map of criteria instead of a
     * DecisionRuleBatch.
     */
    public List getDecisionRuleBatchLists(Map map) throws BusinessServiceException;

    public List getNewSaleDecisionRuleBatchList(DecisionRuleBatch batch) throws BusinessServiceException;

    public void delete(DecisionRuleBatch[] batchs) throws BusinessServiceException;

    public void newSaleDelete(DecisionRuleBatch[] batchs) throws BusinessServiceException;

    public DecisionRuleBatch getDecisionRuleBatchById(String batchId) throws BusinessServiceException;

    public DecisionRuleBatch getNewSaleDecisionRuleBatchById(String batchId) throws BusinessServiceException;

    /**
     * Takes one DecisionRuleVersion; moreBatchEffectVersionNo below takes a raw List of them to
     * handle several in one call.
     */
    public void batchEffectVersionNo(DecisionRuleVersion ruleVersion) throws BusinessServiceException;

    public void moreBatchEffectVersionNo(List ruleVersions) throws BusinessServiceException;

    /**
     * Returns a raw List for one batch object.
     */
    public List getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException;
}
