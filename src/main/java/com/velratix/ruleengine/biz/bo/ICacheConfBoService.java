/*
 * Declares service operations for gather cache configuration. Depending on the call, conditions
 * arrive as a List, a String or a GatherCacheConfDefine.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICacheConfBoService {

	List searchCacheConfInfo(List conds) throws BusinessServiceException;

	List searchCacheId(String conds) throws BusinessServiceException;

	/**
	 * Takes a String condition and returns a List, whereas saveCacheConfInfo stores a full
	 * GatherCacheConfDefine and returns nothing.
	 */
	List addCacheConfInfo(String condition) throws BusinessServiceException;
	
	void saveCacheConfInfo(GatherCacheConfDefine gcd) throws BusinessServiceException;

	void deleteGatherCache(GatherCacheConfDefine gcd) throws BusinessServiceException;
}
