package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICacheConfBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICacheConfDAO;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * Thin pass-through to ICacheConfDAO. Unlike the other business objects here, no method catches
 * DaoException, so it reaches the caller exactly as each method declares.
 */
public class CacheConfBoServiceImpl implements ICacheConfBoService {
    private ICacheConfDAO cacheConfDAO;
    
    public ICacheConfDAO getCacheConfDAO() {
        return cacheConfDAO;
    }

    public void setCacheConfDAO(ICacheConfDAO cacheConfDAO) {
        this.cacheConfDAO = cacheConfDAO;
    }

    /**
     * 查询itemId
     *
     * @param gatherId 收集点id
     * @return List
     * @throws DaoException 查询异常
     */
    @Override
    public List searchCacheId(String gatherId) throws DaoException {
        return cacheConfDAO.searchCacheId(gatherId);
    }

    /**
     * 查询缓存配置信息
     *
     * @param itemIds itemId
     * @return List
     * @throws DaoException 查询异常
     */
    @Override
    public List searchCacheConfInfo(List itemIds) throws DaoException {
        return cacheConfDAO.searchCacheConfInfo(itemIds);
    }

    /**
     * 查询缓存配置信息
     *
     * @param gatherId 收集点id
     * @return List
     * @throws DaoException 查询异常
     */
    @Override
    public List addCacheConfInfo(String gatherId) throws DaoException {
        return cacheConfDAO.addCacheConfInfo(gatherId);
    }

    /**
     * 修改缓存配置信息
     *
     * @param gatherCacheConfDefine 页面数据
     * @throws DaoException 数据库异常
     */
    @Override
    public void saveCacheConfInfo(GatherCacheConfDefine gatherCacheConfDefine) throws DaoException {
        cacheConfDAO.saveCacheConfInfo(gatherCacheConfDefine);
    }

    /**
     * 删除缓存配置信息
     *
     * @param gatherCacheConfDefine 页面数据
     * @throws BusinessServiceException 删除异常
     */
    @Override
    public void deleteGatherCache(GatherCacheConfDefine gatherCacheConfDefine) throws BusinessServiceException {
        // This method declares BusinessServiceException, but the DAO call is not wrapped. Whatever
        // the DAO throws propagates directly.
        cacheConfDAO.deleteGatherCache(gatherCacheConfDefine);
    }
}
