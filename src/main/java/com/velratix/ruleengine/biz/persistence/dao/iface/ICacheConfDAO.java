package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 缓存刷新配置DAO接口类
 * @BUSINESSAREA 数据采集Unit
 * @UNIT 规则引擎系统Application
 */
public interface ICacheConfDAO {
	
	/**
	 * 检索缓存配置id信息
	 * @METHOD searchCacheId
	 * @param cacheCode
	 * @return List
	 * @throws DaoException
	 */
	public List searchCacheId(String cacheCode) throws DaoException;
	
	/**
	 * 检索缓存配置信息
	 * @METHOD searchCacheConfInfo
	 * @param cacheIdList
	 * @return List
	 * @throws DaoException
	 */
	public List searchCacheConfInfo(List cacheIdList) throws DaoException;

	/**
	 * 检索缓存配置信息
	 * @METHOD addCacheConfInfo
	 * @param cacheId
	 * @return List
	 * @throws DaoException
	 */
	public List addCacheConfInfo(String cacheId) throws DaoException;
	
	/**
	 * 缓存刷新配置信息保存
	 * @METHOD saveCacheConfInfo
	 * @param caConfDef
	 * @throws DaoException
	 */
	public void saveCacheConfInfo(GatherCacheConfDefine caConfDef) throws DaoException;

	/**
	 * 删除缓存刷新配置信息
	 * @METHOD deleteGatherCache
	 * @param caConfDef
	 * @throws DaoException
	 */
	public void deleteGatherCache(GatherCacheConfDefine caConfDef) throws DaoException;
}
