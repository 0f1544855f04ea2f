/*
 * Maintains gather configuration entries and their cache items through the gather-conf BO, and
 * passes cache refresh requests to RuleEngineGatherSupport. saveGatherConf decides between insert
 * and update for each entry by whether it already has a gather id. Both delete methods reuse the
 * single object they are given as a carrier: they set each id from its array in turn and call the
 * BO once per id.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IGatherConfBoService;
import com.velratix.ruleengine.biz.service.IGatherConfService;
import com.velratix.ruleengine.biz.support.RuleEngineGatherSupport;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GatherConfServiceImpl implements IGatherConfService {

	private IGatherConfBoService gatherConfBoService;
	
	private RuleEngineGatherSupport ruleGatherSupport;

	/**
	 * 获取字典配置信息
	 * @param GatherConfDefine
	 * @return List
	 * @throws BusinessServiceException
	 */
	@Override
	public List searchGatherConf(GatherConfDefine gather) throws BusinessServiceException {
		return gatherConfBoService.searchGatherConf(gather);		
	}

	/**
	 * 更新/保存字典配置信息
	 * @param List
	 * @return void
	 * @throws BusinessServiceException
	 */
	@Override
	public void saveGatherConf(List gatherConfList) throws BusinessServiceException {
		// A null or empty list is a no-op.
		if (!CommonFunctions.isEmpty(gatherConfList)) {
			for (int i=0; i<gatherConfList.size(); i++){
				GatherConfDefine gather = (GatherConfDefine)gatherConfList.get(i);
				// Every saved entry, whether new or existing, is marked with deleted flag "0".
				gather.setDeletedFlag("0");
				// A missing id means a new entry: an id is generated, then the entry is inserted.
				// Otherwise it is updated. E.g. [{id null}, {id "G7"}] gives one insert under a
				// generated id and one update of G7.
				if (CommonFunctions.isEmpty(gather.getGatherId())){
					String gatherId = this.gatherConfBoService.getGatherId();
					gather.setGatherId(gatherId);
					this.gatherConfBoService.inGatherConf(gather);
				} else {
					this.gatherConfBoService.updateGatherConf(gather);
				}
			}
		}

	}

	/**
	 * 删除字典配置信息
	 * @param GatherConfDefine
	 * @return void
	 * @throws BusinessServiceException
	 */
	@Override
	public void deleteGatherConf(GatherConfDefine gather) throws BusinessServiceException {
		// A null argument deletes nothing. Otherwise getGatherIdArray() must be non-null, and
		// afterwards the object's gatherId holds the last array element.
		if (!CommonFunctions.isEmpty(gather)) {
			String[] gatherIds = gather.getGatherIdArray();
			for (int i=0; i<gatherIds.length; i++){
				gather.setGatherId(gatherIds[i]);
				this.gatherConfBoService.deleteGatherConf(gather);
			}
		}

	}

	/**
	 * 获取字典缓存信息
	 * @param String
	 * @return List
	 * @throws BusinessServiceException
	 */
	@Override
	public List serachGatherCacheConf(String gatherId) throws BusinessServiceException {
		// The BO result is cast to List and returned unchanged.
		return (List)this.gatherConfBoService.searchGatherCacheConf(gatherId);
	}

	/**
	 * 增加字典缓存信息
	 * @param String
	 * @return List
	 * @throws BusinessServiceException
	 */
	@Override
	public List addGatherCacheConf(String gatherId) throws BusinessServiceException {
		return this.gatherConfBoService.addGatherCacheConf(gatherId);
	}	
	
	/**
	 * 保存字典缓存信息
	 * @param List
	 * @return void
	 * @throws BusinessServiceException
	 */
	@Override
	public void saveGatherCacheConf(List gatherCacheList) throws BusinessServiceException {
		// Cache items are saved one at a time in list order. The first failure prints its stack
		// trace and is rethrown, so later items are not attempted.
		List cacheList = new ArrayList();
		GatherCacheConfDefine gatherCache = null;
		Iterator it= gatherCacheList.iterator();
		while (it.hasNext()){
			gatherCache = (GatherCacheConfDefine)it.next();
			try{
				this.gatherConfBoService.saveGatherCacheConf(gatherCache);
			} catch (Exception e){
				e.printStackTrace();
				throw e;
			}
		}
		
	}

	/**
	 * 删除字典缓存信息
	 * @param GatherCacheConfDefine
	 * @return void
	 * @throws BusinessServiceException
	 */	
	@Override
	public void deleteGatherCacheConf(GatherCacheConfDefine gatherCache) throws BusinessServiceException {
		if (!CommonFunctions.isEmpty(gatherCache)) {
			// Ids come from getItemIdArray() and are written into gatherCacheId one per BO delete
			// call.
			String[] gatherCacheIds = gatherCache.getItemIdArray();
			for (int i=0; i<gatherCacheIds.length; i++){
				gatherCache.setGatherCacheId(gatherCacheIds[i]);
				this.gatherConfBoService.deleteGatherCacheConf(gatherCache);
			}
		}
	}

	public IGatherConfBoService getGatherConfBoService() {
		return gatherConfBoService;
	}

	public void setGatherConfBoService(IGatherConfBoService gatherConfBoService) {
		this.gatherConfBoService = gatherConfBoService;
	}
	
	/**
	 * 刷新缓存
	 * @param Map
	 * @return Map
	 * @throws BusinessServiceException
	 */	
	@Override
	public Map refushRuleCache(Map map) throws BusinessServiceException {
		// The map is passed to the support's refushCache, and its result is returned unchanged.
		return this.ruleGatherSupport.refushCache(map);
	}

	public RuleEngineGatherSupport getRuleGatherSupport() {
		return ruleGatherSupport;
	}

	public void setRuleGatherSupport(RuleEngineGatherSupport ruleGatherSupport) {
		this.ruleGatherSupport = ruleGatherSupport;
	}
}
