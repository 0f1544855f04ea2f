/*
 * Reads, adds, saves and deletes cache item settings for a cluster (gather) through an injected
 * business object. Searching takes two steps: first the item IDs for the gather, then the full
 * settings for those IDs. If no IDs are found, the result is an empty list rather than a second
 * query. Saving and deleting work on one item per business-object call.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICacheConfBoService;
import com.velratix.ruleengine.biz.service.ICacheConfService;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheConfServiceImpl implements ICacheConfService {
	private ICacheConfBoService cacheConfBoService ;
	
	public ICacheConfBoService getCacheConfBoService() {
		return cacheConfBoService;
	}

	public void setCacheConfBoService(ICacheConfBoService cacheConfBoService) {
		this.cacheConfBoService = cacheConfBoService;
	}



	
	/**
	 * 检索缓存类目设置
	 * 
	 * @param gatherId
	 *            集群Id
	 * @return 返回缓存信息列表
	 * @throws BusinessServiceException 
	 */
	@Override
	public List searchCacheConfInfo(String gatherId) throws BusinessServiceException {
		//根据集群检索出类目id集合：itemIds
		List itemIds = cacheConfBoService.searchCacheId(gatherId);
		List cacheConfs = null;
		// When no item IDs are found, the second query is skipped and a new empty list is returned
		// instead of null.
		if(!CommonFunctions.isEmpty(itemIds)){
			//根据类目id集合检索出类目的其他信息
			cacheConfs = cacheConfBoService.searchCacheConfInfo(itemIds);
		}else{
			cacheConfs = new ArrayList();
		}
		return cacheConfs;
	}

	/**
	 * 新增缓存类目
	 * 
	 * @param gatherId
	 *            集群Id
	 * @return 缓存信息列表
	 * @throws BusinessServiceException 
	 */
	@Override
	public List addCacheConfInfo(String gatherId) throws BusinessServiceException {
		List listRes=cacheConfBoService.addCacheConfInfo(gatherId);
		return listRes;
	}

	/**
	 * 更新缓存类目
	 * 
	 * @param cacheConfList
	 *            缓存信息列表
	 * @return void
	 * @throws BusinessServiceException 
	 */
	@Override
	public void saveCacheConfInfo(List cacheConfList) throws BusinessServiceException {
		
		GatherCacheConfDefine gatherCacheConfDefine = null;
		// Elements are cast to GatherCacheConfDefine as the iterator yields them. The first
		// failing save is printed and rethrown, which stops the loop, so later items are not
		// saved.
		Iterator<GatherCacheConfDefine> cacheConfDefineIterator = cacheConfList.iterator();
		while(cacheConfDefineIterator.hasNext()){
			gatherCacheConfDefine = cacheConfDefineIterator.next();
			try {
				
				cacheConfBoService.saveCacheConfInfo(gatherCacheConfDefine);
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		return;
	}

	/**
	 * 删除缓存类目
	 * 
	 * @param gatherCacheConfDefine
	 *            缓存信息
	 * @return void
	 * @throws BusinessServiceException 
	 */
	@Override
	public void deleteGatherCache(GatherCacheConfDefine gatherCacheConfDefine) throws BusinessServiceException {
		if(!CommonFunctions.isEmpty(gatherCacheConfDefine)){
			// The same object is reused for each delete, with its itemId overwritten, so after the
			// loop it holds the last ID. A null item array throws.
			String[] itemIds = gatherCacheConfDefine.getItemIdArray();
			for(int i=0;i<itemIds.length;i++){
				gatherCacheConfDefine.setItemId(itemIds[i]);
				cacheConfBoService.deleteGatherCache(gatherCacheConfDefine);
			}
		}
			return ;
	}

	
	
	

}
