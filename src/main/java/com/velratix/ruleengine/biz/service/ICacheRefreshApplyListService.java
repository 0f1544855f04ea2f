/*
 * Declares operations on cache refresh apply batches described by ApplyBatchDefine: searching,
 * adding, deleting, importing, detail lookup and batch state changes. It also declares a
 * time-driven refresh and a department list.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface ICacheRefreshApplyListService {
    /**
     * 查询组件配置表信息
     * @param cacheConfigCondition
     * @return
     */
    List searchCacheApplyInfo(ApplyBatchDefine cacheConfigCondition) throws BusinessServiceException;

    /**
     * Returns Object rather than a typed result, so callers must cast to whatever the
     * implementation hands back.
     */
    Object addCacheApply(ApplyBatchDefine tcbCondition) throws BusinessServiceException;

    void deleteCacheApplyInfo(ApplyBatchDefine tcbCondition) throws BusinessServiceException;

    /**
     * 组件导入
     * @param tcb
     * @throws BusinessServiceException
     */
    void addCacheApplyInfo(ApplyBatchDefine tcb) throws BusinessServiceException;

    /**
     * Returns Object as well, not a List, even though it is a list search.
     */
    Object searchApplyListInfo(ApplyBatchDefine applyBatchCondition) throws BusinessServiceException;

    Object searchApplyDetail(ApplyBatchDefine tcbCondition) throws BusinessServiceException;

    /**
     * Takes a raw Map of time values, and this signature fixes neither its keys nor its value
     * types.
     */
    void timeRefresh(Map time) throws BusinessServiceException;

    void changeBatchState(ApplyBatchDefine tcbCondition) throws BusinessServiceException;

    /**
     * Needs no condition and returns a raw List.
     */
    List searchDepartList() throws BusinessServiceException;

    void addImportInfo(ApplyBatchDefine applyBatch) throws BusinessServiceException;
}
