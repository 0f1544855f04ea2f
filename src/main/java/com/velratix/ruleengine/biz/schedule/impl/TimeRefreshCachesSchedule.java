/*
 * Scheduled job that takes pending cache-refresh applications and pushes each refresh to every
 * server configured for the matching cache gatherer. It records the per-server outcome on the
 * application and marks its task pool entry with state "1". executive chooses the refresh key: the
 * rule id for "CA3", the calibration types for "CA8", and null otherwise. getResult resolves
 * gatherer id, server ids and server records in turn, stopping with a log line at any empty step.
 * It then submits one Callable per server to a new cached thread pool and blocks on each Future.
 * The fields applyBatchDefine, gatherCacheConfDefine, serverConfDefine and myService are mutable
 * and reused on every call, so concurrent runs on one instance would share them.
 */
package com.velratix.ruleengine.biz.schedule.impl;

import com.velratix.ruleengine.biz.bo.ICacheRefreshApplyListBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleBoService;
import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.biz.support.HttpInvokerProxyFactory;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;
import com.velratix.schedule.biz.service.IScheduleExecutor;
import com.velratix.schedule.domain.ScheduleTask;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TimeRefreshCachesSchedule implements IScheduleExecutor {
	protected final Log logger = LogFactory.getLog(getClass());
	private ICacheRefreshApplyListBoService cacheRefreshApplyListBoService;
	private IDecisionRuleBoService decisionRuleBoService;
	private IServerConfBoService serverConfBoService;
	private String serverType;
	IRuleEngineExecuteHttpRemote myService;
	/**
	 * executive replaces this with each list element, and getResult then writes state and ids onto
	 * that same object before handing it to the service.
	 */
	ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
	GatherCacheConfDefine gatherCacheConfDefine = new GatherCacheConfDefine();
	ServerConfDefine serverConfDefine = new ServerConfDefine();
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.velratix.schedule.biz.service.IScheduleExecutor#executive(java.lang
	 * .Object, com.velratix.schedule.domain.ScheduleTask)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void executive(Object context, ScheduleTask scheduleTask) throws BusinessServiceException {
		List readyRefreshList = cacheRefreshApplyListBoService.readyRefreshList();
		for(int i=0;i<readyRefreshList.size();i++){
			// Each application gets a new buffer, so its message holds only its own servers'
			// lines.
			StringBuffer msg = new StringBuffer("");
			applyBatchDefine =  (ApplyBatchDefine) readyRefreshList.get(i);
			// A null cache type makes the following equals call throw, which ends the run for all
			// remaining applications.
			String cacheType = applyBatchDefine.getCacheType();
			String applyInfoId=applyBatchDefine.getApplyBatchInfoID();
			String taskPoolId=applyBatchDefine.getTaskPoolId();
			/**  专家规则 刷新   */
			if(cacheType.equals("CA3")){
				/** 从规则定义中获取 业务类型 */
				String ruleId = applyBatchDefine.getRuleId();
				// For "CA3", an empty business type skips the application entirely, and its state
				// is left unchanged.
				String businessType = (String)decisionRuleBoService.getBusinessType(ruleId);
				if(CommonFunctions.isEmpty(businessType)){
					logger.info("businessType为空！");
					continue;
				}
				getResult(cacheType, ruleId, applyInfoId, taskPoolId, businessType,msg);
			}else if(cacheType.equals("CA8")){
				/**  校验集  刷新 */
				String calibType=applyBatchDefine.getCalibTypes();
				// The calibration types travel in the ruleId parameter, so they are what
				// executeRefushCache receives and what bulidMsg prints.
				getResult(cacheType, calibType, applyInfoId, taskPoolId, null,msg);
			}else{
			/**  其他类型缓存刷新 */
				getResult(cacheType, null, applyInfoId, taskPoolId, null,msg);
			}
		}

		
	}

	
	/**
	 * 
	 * @描述:调用远程接口 获取 刷新执行结果
	 * @param cacheType
	 * @param ruleId
	 * @param applyInfoId
	 * @param taskPoolId
	 * @param businessType 
	 * @param msg
	 */
	private void getResult(final String cacheType, final String ruleId, final String applyInfoId, final String taskPoolId, String businessType, StringBuffer msg) {
		/** 1. 服务器类型 */
		String serverType = "2";

		/**	2.根据缓存类型和业务类型 获取缓存收集器 */
		gatherCacheConfDefine.setCachesType(cacheType);
		// Every branch except "CA3" passes null here, so the gatherer lookup then depends on cache
		// type alone.
		gatherCacheConfDefine.setBusinessType(businessType);
		String gatherId = serverConfBoService.searchGatherId(gatherCacheConfDefine);
		if(CommonFunctions.isEmpty(gatherId)){
			logger.info("gatherId不能为空！");
			return ;
		}
		
		/** 3.通过缓存收集器 获取 服务器ID */
		List serverIds = serverConfBoService.searchServerId(gatherId);
		if(CommonFunctions.isEmpty(serverIds)){
			logger.info("serverIds不能为空！");
			return ;
		}
		
		/** 4.根据服务器ID 获取 服务器地址及 类型 */
		List serverList = serverConfBoService.searchServerConfInfo(serverIds);
		if(CommonFunctions.isEmpty(serverList)){
			logger.info("serverList不能为空！");
			return ;
		}
		
		/** 5 .调用远程接口服务 循环服务器集合  */
		boolean bool = false;
		String exceptionMsg = "";
		/** 5.1并发处理 */
		ExecutorService execute = Executors.newCachedThreadPool();
		List<Map> list = new ArrayList<Map>();
		Future<Boolean> future = null;
		// The map is keyed by server name, so two servers with the same name keep only the later
		// Future, even though both calls were submitted.
		Map futures = new HashMap<String, Future<Boolean>>();
		for (int i = 0; i < serverList.size(); i++) {
			try {
				serverConfDefine = (ServerConfDefine) serverList.get(i);
				// serverType is the local "2", so only a blank address causes a server to be
				// skipped.
				if(!CommonFunctions.isEmpty(serverConfDefine.getServerAddr())
						&&serverType.equals("2")){
					myService = new HttpInvokerProxyFactory<IRuleEngineExecuteHttpRemote>().getProxy(serverConfDefine.getServerAddr());
					final IRuleEngineExecuteHttpRemote service = myService;
					/** 5.2依次多线程处理每个服务器 */
					future = execute.submit(new Callable<Boolean>() {

						@Override
						public Boolean call() {
							// 调用远程服务接口
							Boolean flag = service.executeRefushCache(cacheType, ruleId);
							return flag;
						}
					});
					futures.put(serverConfDefine.getServerName(),future);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Only the last proxy failure message survives, and it is appended to every failed
				// line. A server whose proxy failed has no Future and gets no line.
				exceptionMsg = e.getMessage();
				bool = false;
			}
		}
		/** 5.3获取多线程的刷新结果 */
		execute.shutdown();
		// The list only ever holds this one map.
		list.add(futures);
		for (Map future1 : list) {
			Set set = future1.keySet();
			Iterator it = set.iterator();
			while(it.hasNext()){
				String serverName=(String) it.next();
				Future f=(Future) future1.get(serverName);
				try {
					// get() waits for that server's call. A RuntimeException in the call arrives
					// as ExecutionException, but a null result fails when unboxed to boolean, is
					// not caught, and ends the run.
					bool = (Boolean) f.get();
				} catch (InterruptedException e) {
					e.printStackTrace();
					bool = false;
				} catch (ExecutionException e) {
					e.printStackTrace();
					bool = false;
				}
				// The order of lines follows HashMap iteration, not the server list order.
				bulidMsg(msg,bool,serverName,cacheType,ruleId,exceptionMsg);
				// The accumulated text is saved after each server, so the last save holds every
				// line. Example: servers A ok and B failed with rule R1 give
				// "【A】：R1刷新成功!<br/>【B】：R1刷新失败!<br/>".
				String stateDetail = msg.toString();
				System.out.println(stateDetail);
				/**   生成刷新结果 */
				applyBatchDefine.setState(stateDetail);
				applyBatchDefine.setApplyBatchInfoID(applyInfoId);
				cacheRefreshApplyListBoService.changeState(applyBatchDefine);
				String state="";
				/**   更新任务池状态   */			
				applyBatchDefine.setTaskPoolId(taskPoolId);
				// The task pool state is set to "1" whether or not the refresh succeeded.
				state="1";
				applyBatchDefine.setState(state);
				cacheRefreshApplyListBoService.changeTaskPoolState(applyBatchDefine);
			}
		}
	}

	
	/**
	 * 
	 * @描述: 
	 * 1. serverName+刷新状态 （成功或失败）
     * 2. 刷新项名  ： 刷新对象名称
     * 3. 异常信息 ： 刷新失败后处理异常信息描述
	 */
	public StringBuffer bulidMsg(StringBuffer msg,boolean bool,String serverName,String cacheType,String ruleId,String exceptionMsg){
		/**   2. 刷新项名  ： 刷新对象名称  */
		msg.append("【"+serverName+"】：");
		msg.append(CommonFunctions.isEmpty(ruleId) ? "" : ruleId);
		/**  1. serverName+刷新状态 （成功或失败）  */
		msg.append(bool ? "刷新成功!" : "刷新失败!"+exceptionMsg);
		msg.append("<br/>");
		return msg;
	}
	
	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		this.serverType = serverType;
	}

	public IServerConfBoService getServerConfBoService() {
		return serverConfBoService;
	}

	public void setServerConfBoService(IServerConfBoService serverConfBoService) {
		this.serverConfBoService = serverConfBoService;
	}

	public ICacheRefreshApplyListBoService getCacheRefreshApplyListBoService() {
		return cacheRefreshApplyListBoService;
	}

	public void setCacheRefreshApplyListBoService(
			ICacheRefreshApplyListBoService cacheRefreshApplyListBoService) {
		this.cacheRefreshApplyListBoService = cacheRefreshApplyListBoService;
	}

	public IDecisionRuleBoService getDecisionRuleBoService() {
		return decisionRuleBoService;
	}

	public void setDecisionRuleBoService(IDecisionRuleBoService decisionRuleBoService) {
		this.decisionRuleBoService = decisionRuleBoService;
	}


}
