/*
 * Service layer for cache refresh applications and their batches. Each method hands its
 * ApplyBatchDefine, or nothing, straight to one call on an injected ICacheRefreshApplyListDAO and
 * returns that call's result unchanged. Only searchCacheApplyInfo catches DaoException and
 * rethrows it as BusinessServiceException; every other method forwards with no catch, so failures
 * reach the caller as the DAO raises them. The methods cover reading applications, adding and
 * deleting them, scheduling a timed refresh, listing those already submitted, and updating state
 * on the application, its batches and the task pool.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICacheRefreshApplyListBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICacheRefreshApplyListDAO;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * cacheRefreshApplyListBo.
 *
 */
public class CacheRefreshApplyListBoServiceImpl implements ICacheRefreshApplyListBoService {
    /**
     * Injected through setCacheRefreshApplyListDao and null until then; every method below calls
     * through it, so the setter must run before any service call.
     */
    private ICacheRefreshApplyListDAO cacheRefreshApplyListDao;

    /**
     * get cacheRefreshApplyListDao.
     *
     * @return cacheRefreshApplyListDao
     */
    public ICacheRefreshApplyListDAO getCacheRefreshApplyListDao() {
        return cacheRefreshApplyListDao;
    }

    /**
     * set cacheRefreshApplyListDao.
     *
     * @param cacheRefreshApplyListDao setting value
     */
    public void setCacheRefreshApplyListDao(ICacheRefreshApplyListDAO cacheRefreshApplyListDao) {
        this.cacheRefreshApplyListDao = cacheRefreshApplyListDao;
    }

    /**
     * 查询缓存申请信息.
     *
     * @param applyBatchDefine 申请对象
     * @return applyBatchList 批量申请列表
     * @throws BusinessServiceException 异常
     */
    @Override
    public List searchCacheApplyInfo(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        try {
            return cacheRefreshApplyListDao.searchCacheApplyList(applyBatchDefine);
        } catch (DaoException e) {
            // The DAO failure becomes the cause of the BusinessServiceException, so callers that
            // inspect it keep the original stack trace.
            throw new BusinessServiceException(e);
        }
    }

    /**
     * 增加缓存刷新申请及批量信息.
     *
     * @param applyBatchDefine 申请对象
     * @return applyId 返回的申请id
     * @throws BusinessServiceException 异常
     */
    @Override
    public Object addCacheApply(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        // Returns the DAO result typed only as Object, which the comment above describes as the
        // new application id; callers must cast it to whatever the DAO actually returns.
        return cacheRefreshApplyListDao.addCacheApplyList(applyBatchDefine);
    }

    /**
     * 删除缓存刷新申请信息.
     *
     * @param applyBatchDefine 申请对象
     * @throws BusinessServiceException 异常
     */
    @Override
    public void deleteCacheApplyInfo(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        cacheRefreshApplyListDao.deleteCacheApplyList(applyBatchDefine);
    }

    /**
     * 增加缓存刷新申请信息.
     *
     * @param applyBatchDefine 申请对象
     * @throws BusinessServiceException 异常
     */
    @Override
    public void addCacheApplyInfo(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        cacheRefreshApplyListDao.addCacheApplyInfo(applyBatchDefine);
    }

    /**
     * 获取缓存刷新申请列表.
     *
     * @param applyBatchDefine 批量申请对象
     * @throws BusinessServiceException 异常
     * @return list
     */
    @Override
    public Object searchApplyListInfo(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        // Returned as Object rather than List, so callers cast the result themselves.
        return cacheRefreshApplyListDao.searchApplyListInfo(applyBatchDefine);
    }

    /**
     * 删除缓存刷新申请信息.
     *
     * @param applyBatchDefine 批量申请对象
     * @throws BusinessServiceException 异常
     */
    @Override
    public void deleteCacheApply(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        cacheRefreshApplyListDao.deleteCacheApply(applyBatchDefine);
    }

    /**
     * 获取申请详细信息
     *
     * @param applyBatchDefine 批量申请对象
     * @throws BusinessServiceException 异常
     * @return object
     */
    @Override
    public Object searchApplyDetail(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        return cacheRefreshApplyListDao.searchApplyDetail(applyBatchDefine);
    }

    /**
     * 定时刷新申请
     *
     * @param applyBatchDefine 批量申请对象
     * @throws BusinessServiceException 异常
     */
    @Override
    public void timeRefresh(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        cacheRefreshApplyListDao.timeRefresh(applyBatchDefine);
    }

    /**
     * 获取已提交审批的申请
     */
    @Override
    public List readyRefreshList() throws BusinessServiceException {
        return cacheRefreshApplyListDao.readyRefreshList();
    }

    /**
     * 更改批次申请的状态
     * @param applyBatchDefine
     * @throws BusinessServiceException
     */
    @Override
    public void changeState(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        // Only the application's own state is touched here; batch and task-pool states are changed
        // by changeBatchState and changeTaskPoolState, each a separate DAO call the caller must
        // make itself.
        cacheRefreshApplyListDao.changeState(applyBatchDefine);
    }

    /**
     * 更改申请下面的批次的状态
     *
     * @param applyBatchDefine
     * @throws BusinessServiceException
     */
    @Override
    public void changeBatchState(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        cacheRefreshApplyListDao.changeBatchState(applyBatchDefine);
    }

    /**
     * 更改任务池的状态
     * @param applyBatchDefine
     */
    @Override
    public void changeTaskPoolState(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException {
        cacheRefreshApplyListDao.changeTaskBoolState(applyBatchDefine);
    }

    /**
     * Takes no argument and returns the department list exactly as the DAO provides it.
     */
    @Override
    public List searchDepartList() throws BusinessServiceException {
        return cacheRefreshApplyListDao.searchDepartList();
    }
}
