/*
 * Scheduled job that asks the configuration service for servers of type "2" and builds an HTTP
 * invoker proxy from each returned entry's string form. For each server it starts a thread that
 * calls executeRefushCache with "CA6" and a null second argument. executive returns without
 * joining those threads, and results go only to standard output. A failure while building one
 * proxy is printed and skipped, so the remaining servers are still tried.
 */
package com.velratix.ruleengine.biz.schedule.impl;

import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.biz.support.HttpInvokerProxyFactory;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;
import com.velratix.schedule.biz.service.IScheduleExecutor;
import com.velratix.schedule.domain.ScheduleTask;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AutoRefreshCachesSchedule implements IScheduleExecutor {

	protected final Log logger = LogFactory.getLog(getClass());

	private IServerConfBoService serverConfBoService;

	private String serverType;

	IRuleEngineExecuteHttpRemote myService;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.velratix.schedule.biz.service.IScheduleExecutor#executive(java.lang
	 * .Object, com.velratix.schedule.domain.ScheduleTask)
	 */
	@Override
	public void executive(Object context, ScheduleTask scheduleTask) throws BusinessServiceException {
		/** 获取 服务器类型 为 2 的服务器 */
		String serverType = "2";
		// The local serverType hides the field of the same name, so the query always uses "2"
		// whatever setServerType stored.
		List serverList = serverConfBoService.searchServersInfo(serverType);
		System.out.println(serverList);
		for (int i = 0; i < serverList.size(); i++) {
			try {
				// 服务器地址
				String servrUrl = serverList.get(i).toString();
				
				
				// Each entry's toString() is taken as the proxy URL. myService is overwritten on
				// every pass, so the Runnable captures the final local copy instead.
				myService = new HttpInvokerProxyFactory<IRuleEngineExecuteHttpRemote>().getProxy(servrUrl);
				final IRuleEngineExecuteHttpRemote service = myService;

				// 然后 在创建线程 去链接远程接口 并且传参数
				Thread thread = new Thread(new Runnable() {

					@Override
					public void run() {
						// 调用远程服务接口
						boolean bool = service.executeRefushCache("CA6", null);
						if (bool) {
							System.out.println("刷新成功！");
						}
					}
				});

				// Exceptions thrown inside run() happen on the new thread and are not caught by
				// the surrounding try.
				thread.start();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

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

}
