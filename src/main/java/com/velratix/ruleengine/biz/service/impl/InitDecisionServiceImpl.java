/*
 * Starts a background load of decision data once afterPropertiesSet is invoked. That method first
 * runs the parent context's setup, then reads the startup flag and, unless it is exactly "0",
 * builds a DecisionLoadTask, hands it the injected common-data service and submits it to
 * DecisionThreadPool.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.biz.service.IInitDecisionService;
import com.velratix.ruleengine.threadpool.DecisionLoadTask;
import com.velratix.ruleengine.threadpool.DecisionThreadPool;
import com.velratix.tpfa.app.contexton.AbstractContext;

import java.util.HashMap;
import java.util.Map;

public class InitDecisionServiceImpl extends AbstractContext implements IInitDecisionService {

	private final String KEY_ID = "id";
	
	private ICommonDataService commonDataCacheService;
	
	public void setCommonDataCacheService(ICommonDataService commonDataCacheService) {
		this.commonDataCacheService = commonDataCacheService;
	}
	
	 //用于决定服务启动时是否加载缓存数据，为"0"时不加载
	private String serverRunCacheFlag;
	
	public void setServerRunCacheFlag(String serverRunCacheFlag) {
		this.serverRunCacheFlag = serverRunCacheFlag;
	}

	public void afterPropertiesSet() throws Exception {
		// The parent context setup completes before any load task is queued.
		super.afterPropertiesSet();
		// A flag that was never set is null, which is not "0", so loading runs by default; only
		// the exact string "0" skips it.
		if(!"0".equals(serverRunCacheFlag)) {
			String id = "";
    		Map taskData = new HashMap();
    		taskData.put(KEY_ID, KEY_ID);
    		//提交到线程池异步加载数据
    		DecisionLoadTask task = new DecisionLoadTask(id);
    		// The service reference is handed to the task at this point, so
    		// setCommonDataCacheService must already have been called or the task holds null.
    		task.setCommonDataCacheService(commonDataCacheService);
    		DecisionThreadPool.execute(task);
		}
	}

}
