/*
 * Refreshes the cache of each rule ID returned for the given id through the injected service,
 * logging per-rule failures and a final count.
 */
package com.velratix.ruleengine.threadpool;

import com.velratix.ruleengine.biz.service.ICommonDataService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 服务启动时异步加载决策规则缓存
 */
public class DecisionLoadTask implements Runnable {

	private static final Log logger = LogFactory.getLog(DecisionLoadTask.class);

	private String id;

	private ICommonDataService commonDataCacheService;

	public DecisionLoadTask(String id) {
		this.id = id;
	}

	/**
	 * Must be called before run, which otherwise fails on the null service.
	 */
	public void setCommonDataCacheService(ICommonDataService commonDataCacheService) {
		this.commonDataCacheService = commonDataCacheService;
	}

	public void run() {
		List ruleIds = commonDataCacheService.getAllRuleId(id);
		for (int i = 0; ruleIds != null && i < ruleIds.size(); i++) {
			String ruleId = (String) ruleIds.get(i);
			try {
				commonDataCacheService.getRuleFrush(ruleId);
			} catch (Exception e) {
				// Caught per rule so one failure leaves the rest loading.
				logger.error("规则缓存加载失败：" + ruleId, e);
			}
		}
		// Counts returned IDs, failures included (10 IDs with 2 failures logs 10), and 0 for a
		// null list.
		logger.warn("【启动加载规则缓存完成，规则数：" + (ruleIds == null ? 0 : ruleIds.size()) + "】");
	}
}
