/*
 * Caching layer over the inherited common-data service: loaded data maps are kept in one static
 * map shared by every instance, keyed by cache name, and filled on first request. Reset methods
 * either replace that map, reload a fixed set of common entries into it, or pass the key to the
 * inherited refresh methods.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.util.TimeWatchUtil;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonDataCacheServiceImpl extends CommonDataServiceImpl{

	protected static volatile Map dataMaps = Collections.synchronizedMap(new HashMap());
	

	private static synchronized void setDataMaps(Map newDataMaps) {
		dataMaps = Collections.synchronizedMap(newDataMaps);
	}
	
	@Override
	public Map getData(String key) {
		// An empty key is a reset request: the cache is replaced by an empty map and null is
		// returned.
		if(CommonFunctions.isEmpty(key)){
			setDataMaps(new HashMap());
			return null;
		}
		// Reading the field once keeps the check and the put on one map even if another thread
		// swaps it; two threads missing the same key may both load it, and the later put stays.
		Map maps = dataMaps;
		if(maps.containsKey(key)){
			return (Map) maps.get(key);
		}
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("serach.collectionPackage");
		Map data = queryData(key);
	
		maps.put(key,data);
		twu.addStep("loadCommonCache."+key);
		logger.warn(twu.outputTimeList());

		return data;
	}
	
	private Map queryData(String cacheName){
		return super.getData(cacheName);
	}
	
	@Override
	public void resetCache(String key){
		if(CommonFunctions.isEmpty(key)){
			refreshAll();
		}else{
			// The key "common" reloads four named entries into the current map, leaving other
			// cached keys in place.
			if(key.equals("common")){
				refreshAllMap();				
			}else{
				refreshRule(key);
			}
		}
	}

	@Override
	public void resetRuleList(List decisionRuleList) {
		refreshRuleList(decisionRuleList);
	}
	@Override
	public void resetPriceRuleCache(String key){
		frushPriceRule(key);
	}


	protected void refreshAll(){
		if(decisionRuleCache!=null){
			decisionRuleCache.removeAll();
		}
		setDataMaps(new HashMap());
		logger.warn("【决策表全量缓存加载刷新日志：成功！】");
	}
	protected void refreshAllMap(){
		Map rcrc = super.queryCommonData("RULE_CORVERAGER_REF_CACHE");
		Map bric = super.queryCommonData("BUSSINESS_RULE_ID_CACHE");
		Map drdc = super.queryCommonData("DECISION_RULE_DEFINE_CACHE");
		Map ck = super.queryCommonData("collectionPackage");
		dataMaps.put("RULE_CORVERAGER_REF_CACHE", rcrc);
		dataMaps.put("BUSSINESS_RULE_ID_CACHE", bric);
		dataMaps.put("DECISION_RULE_DEFINE_CACHE", drdc);
		dataMaps.put("collectionPackage", ck);
		logger.warn("【决策表公共缓存加载刷新日志：成功！】");
	}

	@Override
	public void resetPackage(String key) {
		Map packMap = (Map)dataMaps.get("collectionPackage");
		if(packMap == null){
			dataMaps.remove("collectionPackage");
			return;
		}
		Map ret = super.getPackage(key);
		packMap.putAll(ret);
	}
}
