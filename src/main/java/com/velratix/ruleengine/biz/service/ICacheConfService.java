/*
 * Declares cache configuration operations keyed by a define id string, plus a save and a delete
 * driven by a GatherCacheConfDefine condition.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * CacheConf接口
 *
 */
public interface ICacheConfService {
    List searchCacheConfInfo(String defineId) throws BusinessServiceException;

    List addCacheConfInfo(String defineId) throws BusinessServiceException;

    /**
     * Saves a raw list in one call, so element types are not checked at compile time.
     */
    void saveCacheConfInfo(List gcs) throws BusinessServiceException;

    void deleteGatherCache(GatherCacheConfDefine gcCondition) throws BusinessServiceException;
}
