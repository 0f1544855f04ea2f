/*
 * Refreshes one cache on every server of a cluster at the same time. The cluster id is found from
 * the cache type and business type, then its server ids, then their configurations. Each server
 * gets an executeRefushCache call on a pool thread. The code then waits for each result and writes
 * the growing per-server text into the apply batch state. The returned map holds that text under
 * "msg" and an overall result under "flag".
 */
package com.velratix.ruleengine.biz.support;

import com.velratix.rule.presentation.remote.IRuleExecuteHttpRemote;
import com.velratix.ruleengine.biz.bo.ICacheRefreshApplyListBoService;
import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;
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

public class RefreshCachesClientSupport {
	private IServerConfBoService serverConfBoService;
	private ICacheRefreshApplyListBoService cacheRefreshApplyBoService;
	/**
	 * Holds the last proxy created. Each task captures its own final copy, so a later loop pass
	 * that changes this field does not redirect tasks already submitted.
	 */
	IRuleEngineExecuteHttpRemote myService2;
	IRuleExecuteHttpRemote myService1;
		/**
		 * 单机中转器
		 * 缓存刷新
		 * @param model
		 * @return
		 * @throws BusinessServiceException
		 */
	    @SuppressWarnings({ "rawtypes", "unchecked", "unused" })
		public Map refreshCaches(Map model) throws BusinessServiceException 
			{
				Map map = new HashMap();
				ApplyBatchDefine applyBatchDefine = new ApplyBatchDefine();
				StringBuffer msg = new StringBuffer("");
				// cacheType is required; ruleId and businessType are passed through unchecked and
				// may be null.
				final String cacheType = (String) model.get("cacheType");
				final String ruleId = (String) model.get("ruleId");
				String businessType = (String) model.get("businessType");
				final String serverType = "2";
				String applyInfoId =(String) model.get("applyInfoId");
				GatherCacheConfDefine gatherCacheConfDefine = new GatherCacheConfDefine();
				// Each early return gives only "msg", with no "flag" key.
				if (CommonFunctions.isEmpty(cacheType)) 
				{
					map.put("msg", "cacheType不能为空！");
					return map;
				} 
				//根据缓存类型和业务类型查询集群编号
				gatherCacheConfDefine.setBusinessType(businessType);
				gatherCacheConfDefine.setCachesType(cacheType);
				String gatherId = serverConfBoService.searchGatherId(gatherCacheConfDefine);
				if(CommonFunctions.isEmpty(gatherId))
				{
					map.put("msg", "gatherId不存在！");
					return map;
				}
				
				//根据集群编号查询serverIds
				List serverIds =serverConfBoService.searchServerId(gatherId);
				if(CommonFunctions.isEmpty(serverIds))
				{
					map.put("msg", "serverIds不存在！");
					return map;
				}
				
				//根据serverIds查询服务
				final List serverList = serverConfBoService.searchServerConfInfo(serverIds);
				ServerConfDefine serverConfDefinetemp=new ServerConfDefine();
				serverList.add(serverConfDefinetemp);
				if (CommonFunctions.isEmpty(serverList)) {
					map.put("msg", "serverList不存在！");
					return map;
				}   
				boolean bool = false;
				boolean allOk = true;
				String exceptionMsg = "";
				//声明线程池
				ExecutorService execute = Executors.newCachedThreadPool();
				//存放future集合的列表
				List<Map> list=new ArrayList<Map>();
				//存放已提交任务的future集合
				Map futures=new HashMap();
				
				for (int i = 0; i < serverList.size(); i++) 
				{
					try {
						 serverConfDefinetemp = (ServerConfDefine) serverList.get(i);
						// Servers without an address get no future, so they add no line to the
						// message.
						if(CommonFunctions.isEmpty(serverConfDefinetemp.getServerAddr())){
							continue;
						}
						if(serverType.equals("2"))
						{
						 myService2 = (IRuleEngineExecuteHttpRemote) (new HttpInvokerProxyFactory()).getProxy(serverConfDefinetemp.getServerAddr());
						 // The anonymous Callable can only capture a final local, so the proxy is
						 // copied here.
						 final IRuleEngineExecuteHttpRemote service2 = myService2;
						 //提交远程服务
						 Future<Boolean> future = execute.submit(new Callable<Boolean>() {
							    public Boolean call() 
							    {  
							      // Any exception thrown by the remote call is kept in the future
							      // and appears later as an ExecutionException from get.
							      Boolean flag2 = service2.executeRefushCache(cacheType, ruleId);  
							      return flag2;  
							    }  
							  });
						 // Futures are keyed by server name, so servers that share a name keep
						 // only the last future and report once.
						 futures.put(serverConfDefinetemp.getServerName(), future);
						}
						else if(serverType.equals("1"))
						{
						 myService1 = (IRuleExecuteHttpRemote) (new ManagerHttpInvokerProxyFactory()).getProxy(serverConfDefinetemp.getServerAddr());
						 final IRuleExecuteHttpRemote service1 = myService1;
						 Future<Boolean> future = execute.submit(new Callable<Boolean>() {
							    public Boolean call() 
							    {  
							      Boolean flag1 = service1.executeRefushCache(cacheType, ruleId);  
							      return flag1;  
							    }  
							  });
						 futures.put(serverConfDefinetemp.getServerName(), future);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
						exceptionMsg = e.getMessage();
						bool = false;
						allOk = false;
					}
				}



				//关闭线程池
			    execute.shutdown();  
			    //放入存有future的集合
			    list.add(futures);
			    // The list holds only the single futures map, so this outer loop runs once;
			    // HashMap order means the lines need not follow the server list order.
			    for(Map book:list) 
			    {  Set<String>keySet = book.keySet();
				    Iterator<String> iteratorcontai = keySet.iterator();
					  while (iteratorcontai.hasNext()) 
					   {  
						   //得到key的值
						    String key = iteratorcontai.next();
						  //拿到线程池里的future
						  Future f=(Future) book.get(key);
						  try {
							// Waits for this server's call; an interrupt or a remote exception
							// counts as failure.
							bool = (Boolean) f.get();//在这里阻塞了，需要等返回值
						  } catch (InterruptedException e) {
							e.printStackTrace();
							bool = false;
						  } catch (ExecutionException e) {
							e.printStackTrace();
							bool = false;
						  }
						  
					       allOk = allOk && bool;
					       // The state is saved once per server, each time with all the text so
					       // far. For example, with servers A and B the second save holds both
					       // lines.
					       this.bulidMsg(msg, bool, key, cacheType, ruleId, exceptionMsg);
					       String stateDetail = msg.toString();
					       applyBatchDefine.setState(stateDetail);
					       applyBatchDefine.setApplyBatchInfoID(applyInfoId);
					       cacheRefreshApplyBoService.changeState(applyBatchDefine);
					   }

			    }
				map.put("msg", msg.toString());
				// The flag is true only if at least one future was submitted and every submission
				// and result succeeded.
				map.put("flag", allOk && !futures.isEmpty());

				return map;

	   }

		/**
		 * 刷新缓存—创造文本信息
		 * @param msg
		 * @param bool
		 * @param serverName
		 * @param cacheType
		 * @param ruleId
		 * @return
		 */
		public StringBuffer bulidMsg(StringBuffer msg, boolean bool, String  serverName,
				String cacheType, String ruleId, String exceptionMsg) {
			// Example: serverName "A", ruleId "R1", a failure and exceptionMsg "timeout" give
			// "【A】：R1刷新失败!timeout<br/>"; on success the exception text is left out.
			msg.append("【" + serverName + "】：");
			msg.append(CommonFunctions.isEmpty(ruleId) ? "" : ruleId);
			msg.append(bool ? "刷新成功!" : "刷新失败!" + exceptionMsg);
			msg.append("<br/>");

			return msg;
		}

		public IServerConfBoService getServerConfBoService() {
			return serverConfBoService;
		}

		public void setServerConfBoService(IServerConfBoService serverConfBoService) {
			this.serverConfBoService = serverConfBoService;
		}

		public ICacheRefreshApplyListBoService getCacheRefreshApplyBoService() {
			return cacheRefreshApplyBoService;
		}

		public void setCacheRefreshApplyBoService(
				ICacheRefreshApplyListBoService cacheRefreshApplyBoService) {
			this.cacheRefreshApplyBoService = cacheRefreshApplyBoService;
		}

}
