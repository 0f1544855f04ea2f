/*
 * Scheduled job that reads calibration task definitions and resolves each task's
 * semicolon-separated server list to server records. For every server whose proxy can be built, it
 * starts a thread that calls executeRefushCache with the task's cache type and rule id, then logs
 * success or failure. After dispatching, it sets the task's state to "1" and saves it through
 * setStates without waiting for the threads, so the saved state reflects dispatch rather than the
 * remote outcome. An exception in one task is printed, and the loop continues with the next task.
 */
package com.velratix.ruleengine.biz.schedule.impl;

import com.velratix.rule.presentation.remote.IRuleExecuteHttpRemote;
import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.biz.support.ManagerHttpInvokerProxyFactory;
import com.velratix.ruleengine.domain.Calib1TaskDefine;
import com.velratix.schedule.biz.service.IScheduleExecutor;
import com.velratix.schedule.domain.ScheduleTask;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.net.ConnectException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Calib1TaskRefreshCachesSchdule implements IScheduleExecutor {
	protected final Log logger = LogFactory.getLog(getClass());

	private IServerConfBoService serverConfBoService;
	private IRuleExecuteHttpRemote myService;
	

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
		Calib1TaskDefine calib1TaskDefine = new Calib1TaskDefine();
		/** 获取校验任务定义 **/
		List calibTask = serverConfBoService.searchCalibTaskInfo();
		// An empty task list skips all work.
		if(calibTask.size()>0&&!CommonFunctions.isEmpty(calibTask)){
			for (int i = 0; i < calibTask.size(); i++) {
				try {
					calib1TaskDefine=(Calib1TaskDefine) calibTask.get(i);
					final String cacheType = calib1TaskDefine.getCacheType();
					final String ruleId = calib1TaskDefine.getRuleId();
					String serverAddr=calib1TaskDefine.getServerAddr();
					// Example: serverAddr "S1;S2" yields ["S1","S2"], which is set on the
					// definition passed to searchCalibTaskAddrById. A null serverAddr throws here
					// into the outer catch, so that task's state is not updated.
					String[] serverAddrArr = serverAddr.split(";");
					/** 获取校验任务执行服务器地址*/
					calib1TaskDefine.setServerIdArray(serverAddrArr);
					List serverAddrList=serverConfBoService.searchCalibTaskAddrById(calib1TaskDefine);
					if(serverAddrList.size()>0&&!CommonFunctions.isEmpty(serverAddrList)){
						for (int j = 0; j < serverAddrList.size(); j++) {
							Calib1TaskDefine calib1TaskDefine2 = new Calib1TaskDefine();
							calib1TaskDefine2=(Calib1TaskDefine) serverAddrList.get(j);
							final String serverAddrs = calib1TaskDefine2.getServerAddr();
							final String serverName = calib1TaskDefine2.getServerName();
							try {
								// A ConnectException skips only this server and logs its name with
								// the rule id, or empty text when the id is null. Other exceptions
								// reach the outer catch, which abandons the remaining servers and
								// the state update for this task.
								myService = new ManagerHttpInvokerProxyFactory<IRuleExecuteHttpRemote>().getProxy(serverAddrs);
							} catch (ConnectException e) {
								logger.info(serverName + "服务器连接失败，【"+(ruleId==null?"":ruleId)+"】"+":刷新失败！");
								continue;
							}
							// The copy is needed because myService is a field reassigned for every
							// server, while each thread must keep its own proxy.
							final IRuleExecuteHttpRemote service = myService;

							//然后 在创建线程 去链接远程接口 并且传参数
							Thread thread = new Thread(new Runnable() {

								@Override
								public void run() {
									//调用远程服务接口
									boolean bool = service.executeRefushCache(cacheType, ruleId);
									if(bool){
										logger.info(serverName + "【"+(ruleId==null ? "" : ruleId)+"】"+ ":刷新成功！");
									}else{
										logger.info(serverName + "【"+(ruleId==null ? "" : ruleId)+"】"+ ":刷新失败！");
									}

								}
							});

							thread.start();
						}
					}
					/** 完成任务变更状态*/
					calib1TaskDefine.setState("1");
					serverConfBoService.setStates(calib1TaskDefine);
						
				} catch (Exception e) {
					e.printStackTrace();
				
				}
			}

		}
	}

	

	public IServerConfBoService getServerConfBoService() {
		return serverConfBoService;
	}

	public void setServerConfBoService(IServerConfBoService serverConfBoService) {
		this.serverConfBoService = serverConfBoService;
	}

}
