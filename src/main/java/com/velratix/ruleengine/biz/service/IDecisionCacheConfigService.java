/*
 * Declares insert, list, bulk delete, lookup by id and update for DecisionCacheConfig, and every
 * method can throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionCacheConfigService {
    public void insert(DecisionCacheConfig dsc) throws BusinessServiceException;

    /**
     * The DecisionCacheConfig argument is the filter and the result is a raw List, so callers cast
     * each element.
     */
    public List getDecisionCacheConfigList(DecisionCacheConfig dsc) throws BusinessServiceException;

    /**
     * Takes an array so several configs go in one call.
     */
    public void delete(DecisionCacheConfig[] dsc) throws BusinessServiceException;

    public DecisionCacheConfig getById(String id) throws BusinessServiceException;

    public void update(DecisionCacheConfig dsc) throws BusinessServiceException;
}
