package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Cache configuration CRUD. getDecisionCacheConfigByCacheName is the only method here that
 * declares no checked exception, so callers of it need no catch block.
 */
public interface IDecisionCacheConfigBo {
	/**
	 * 新增数据
	 * 
	 * @param decisionCacheConfig
	 * @throws BusinessServiceException
	 */
	public void insert(DecisionCacheConfig decisionCacheConfig)
			throws BusinessServiceException;

	/**
	 * 查询数据
	 * 
	 * @param decisionCacheConfig
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionCacheConfigList(
			DecisionCacheConfig decisionCacheConfig)
			throws BusinessServiceException;

	/**
	 * 根据缓存名称获取缓存配置数据
	 * 
	 * @param cacheName
	 * @return
	 */
	public DecisionCacheConfig getDecisionCacheConfigByCacheName(String cacheName);

	/**
	 * 根据pk删除数据
	 * 
	 * @param decisionCacheConfig
	 * @throws BusinessServiceException
	 */
	public void delete(DecisionCacheConfig decisionCacheConfig)
			throws BusinessServiceException;

	/**
	 * 根据pk获取数据
	 * 
	 * @param id
	 * @return
	 * @throws BusinessServiceException
	 */
	public DecisionCacheConfig getById(String id)
			throws BusinessServiceException;

	/**
	 * 更新数据
	 * 
	 * @param decisionCacheConfig
	 * @throws BusinessServiceException
	 */
	public void update(DecisionCacheConfig decisionCacheConfig)
			throws BusinessServiceException;

}
