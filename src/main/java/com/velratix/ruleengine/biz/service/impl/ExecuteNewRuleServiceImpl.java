/*
 * Reloads rule data on demand. The context cache is reset for the given id every time, and the
 * calibration match service is rebuilt only for a full reload.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.biz.service.IExeCalibMatchService;
import com.velratix.ruleengine.biz.service.IExecuteNewRuleService;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @ClassName: ExecuteNewRuleServiceImpl
 * @Description: 新规则执行服务实现
 *
 */
public class ExecuteNewRuleServiceImpl implements IExecuteNewRuleService{

    protected final Log logger = LogFactory.getLog(getClass());
	
	private ICommonDataService commonDataCacheService ;
	private IExeCalibMatchService exeCalibMatchService;
	
	public void setCommonDataCacheService(
			ICommonDataService commonDataCacheService) {
		this.commonDataCacheService = commonDataCacheService;
	}



	public void setExeCalibMatchService(IExeCalibMatchService exeCalibMatchService) {
		this.exeCalibMatchService = exeCalibMatchService;
	}



	@Override
	public void reloadNewRule(String id) throws BusinessServiceException {
		commonDataCacheService.resetCache(id);//重新加载上下文缓存
		// A null or empty id means a full reload, so the parsing service is rebuilt too. A
		// non-empty id only resets that cache entry.
		if(CommonFunctions.isEmpty(id)){//重新加载解析服务
			exeCalibMatchService.reloadCab1();
		}
		// Logged at warn level with the id, which prints as "null" when the id is null.
		logger.warn("newRuleId Reload,ID= "+id);
	}

}
