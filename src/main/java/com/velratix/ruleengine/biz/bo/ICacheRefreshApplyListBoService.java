/*
 * Declares service operations for cache refresh applications, each described by an
 * ApplyBatchDefine. The operations cover searching, adding and removing applications and their
 * details, timed refresh, listing those ready to refresh, and changing state at the application,
 * batch and task-pool levels.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * <p>Description: 业务服务接口类</p>
 */
public interface ICacheRefreshApplyListBoService {

	List searchCacheApplyInfo(ApplyBatchDefine conds) throws BusinessServiceException;

	/**
	 * Returns an Object, while addCacheApplyInfo takes the same type and returns nothing.
	 */
	Object addCacheApply(ApplyBatchDefine gcd) throws BusinessServiceException;

	void deleteCacheApplyInfo(ApplyBatchDefine condition) throws BusinessServiceException;

	void addCacheApplyInfo(ApplyBatchDefine gcd) throws BusinessServiceException;

	Object searchApplyListInfo(ApplyBatchDefine batchDefine) throws BusinessServiceException;

	void deleteCacheApply(ApplyBatchDefine batchDefine) throws BusinessServiceException;

	Object searchApplyDetail(ApplyBatchDefine condition) throws BusinessServiceException;

	void timeRefresh(ApplyBatchDefine applyBatchDefine) throws BusinessServiceException;

	/**
	 * Takes no condition, so the returned list depends only on the implementation's own selection.
	 */
	List readyRefreshList() throws BusinessServiceException;

	void changeState(ApplyBatchDefine batchDefine) throws BusinessServiceException;
	
	void changeBatchState(ApplyBatchDefine batchDefine) throws BusinessServiceException;
	
	void changeTaskPoolState(ApplyBatchDefine batchDefine) throws BusinessServiceException;

	List searchDepartList() throws BusinessServiceException;

}
