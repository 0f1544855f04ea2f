/*
 * Declares key-based lookups that return a raw Map or a DecisionRule, with variants by price
 * version and history version, plus two void calls taking a key and a listing of rule ids for a
 * type string.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface ICommonDataService {
    public Map getData(String key);

    public void resetCache(String key);

    public DecisionRule getRule(String key);

    public DecisionRule getPriceRule(String key, String priceVesion);

    public DecisionRule getHistoryRule(String key, String vesion);

    public void getRuleFrush(String key);

    /**
     * Only this method declares BusinessServiceException; the other six declare no checked
     * exception.
     */
    public List getAllRuleId(String type) throws BusinessServiceException;
}
