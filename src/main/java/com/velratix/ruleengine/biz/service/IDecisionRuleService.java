/*
 * Declares maintenance and lookup calls for DecisionRule: insert, update and delete, list queries,
 * lookups by rule id and version number, cached lookups, rule id listings and synchronised
 * inserts. Every method can throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IDecisionRuleService {
    public void insert(DecisionRule rule) throws BusinessServiceException;

    public List getDecisionRuleList(DecisionRule rule) throws BusinessServiceException;

    /**
     * Returns a plain Object, so callers must know and cast the concrete type.
     */
    public Object getBusinessType(String ruleId) throws BusinessServiceException;

    public List getNewSaleDecisionRuleList(DecisionRule rule) throws BusinessServiceException;

    public void delete(DecisionRule[] rules) throws BusinessServiceException;

    public DecisionRule getDecisionRuleById(String ruleId) throws BusinessServiceException;

    public void update(DecisionRule rule) throws BusinessServiceException;

    public void updateName(DecisionRule rule) throws BusinessServiceException;

    public void updateRelation(DecisionRule rule) throws BusinessServiceException;

    /**
     * getRule is overloaded: this form takes a DecisionRule, and the form below takes a rule id
     * and a version number.
     */
    public DecisionRule getRule(DecisionRule rule) throws BusinessServiceException;

    public DecisionRule getBusinessRule(String ruleId, String versionNo) throws BusinessServiceException;

    public DecisionRule getRule(String ruleId, String versionNo) throws BusinessServiceException;

    /**
     * Takes a raw Map alongside the id and version, and the signature leaves its contents untyped.
     */
    public DecisionRule getRuleInfo(String ruleId, String versionNo, Map map) throws BusinessServiceException;

    public List getDecisionTableByRuleId(String ruleId) throws BusinessServiceException;

    /**
     * The four ById lookups from here share a trailing boolean flag; the price and history forms
     * also take a version string.
     */
    public DecisionRule getRuleById(String ruleId, boolean flag) throws BusinessServiceException;

    public DecisionRule getCacheRuleById(String ruleId, boolean flag) throws BusinessServiceException;

    public DecisionRule getCachePriceRuleById(String ruleId, String priceVecision, boolean flag) throws BusinessServiceException;

    public DecisionRule getCacheHistoryRuleById(String ruleId, String vecision, boolean flag) throws BusinessServiceException;

    /**
     * Overloaded: one form takes no argument, the other a calib business type string.
     */
    public List getRuleIdByBussiness() throws BusinessServiceException;

    public List getRuleIdByBussiness(String calibBusinessType) throws BusinessServiceException;

    public List getAllRuleId(String type) throws BusinessServiceException;

    public List queryAllDecisionRuleDefine() throws BusinessServiceException;

    public void insertSynRule(DecisionRule rule) throws BusinessServiceException;

    /**
     * Besides the rule, it takes a ruleIds string and a completeFlag boolean.
     */
    public void insertSynRulePartseq(DecisionRule rule, String ruleIds, boolean completeFlag) throws BusinessServiceException;

    public DecisionRule getRuleSyn(DecisionRule rule) throws BusinessServiceException;
}
