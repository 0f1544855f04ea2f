/*
 * Declares search, save and delete for gather configurations and their cache configurations, plus
 * a cache refresh that takes and returns a raw Map, all throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IGatherConfService {
    public List searchGatherConf(GatherConfDefine gather) throws BusinessServiceException;

    /**
     * Saves take raw Lists, while deletes take a single object.
     */
    public void saveGatherConf(List gatherConfList) throws BusinessServiceException;

    public void deleteGatherConf(GatherConfDefine gather) throws BusinessServiceException;

    public List serachGatherCacheConf(String gatherId) throws BusinessServiceException;

    /**
     * Returns a raw List for a gather id, like serachGatherCacheConf above.
     */
    public List addGatherCacheConf(String gatherId) throws BusinessServiceException;

    public void saveGatherCacheConf(List gatherCacheList) throws BusinessServiceException;

    public void deleteGatherCacheConf(GatherCacheConfDefine gatherCache) throws BusinessServiceException;

    public Map refushRuleCache(Map map) throws BusinessServiceException;
}
