/*
 * Refreshes a cache on chosen servers one at a time. It loads the configurations for the server
 * ids in the model, and for each one it creates an HTTP invoker proxy and calls
 * executeRefushCache. Then bulidMsg appends a line for that server to the shared message, which is
 * returned under "msg".
 */
package com.velratix.ruleengine.biz.support;

import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleEngineClientSupport {
	private IServerConfBoService serverConfBoService;

	/**
	 * 单机中转器
	*  刷新缓存
	 * @param model
	 * @return
	 * @throws BusinessServiceException
	 */
    @SuppressWarnings("rawtypes")
	public Map refushCache(Map model) throws BusinessServiceException 
	{
		Map map = new HashMap();

		final String cacheType = (String) model.get("cacheType");
		final String ruleId = (String) model.get("ruleId");
		// The model must hold a String array under "serverIdArray"; any other type throws a
		// ClassCastException before any server is called.
		String[] serverIdArray = (String[]) model.get("serverIdArray");
		ServerConfDefine serverConfDefine = new ServerConfDefine();
		serverConfDefine.setServerIdArray(serverIdArray);
		List serverList = serverConfBoService.searchServerConf(serverConfDefine);
		if (CommonFunctions.isEmpty(serverList)) {
			// Returns null, not a map, when no configuration matches.
			return null;
		}

		ServerConfDefine serverConfDefinetemp=null;
		boolean bool = false;
		StringBuffer msg = new StringBuffer("");
		String exceptionMsg = "";
		// Calls run in sequence, so each server waits for the previous call to return or fail.
		for (int i = 0; i < serverList.size(); i++) 
		{
			try {
				 serverConfDefinetemp = (ServerConfDefine) serverList.get(i);
				IRuleEngineExecuteHttpRemote myService = (IRuleEngineExecuteHttpRemote) (new HttpInvokerProxyFactory()).getProxy(serverConfDefinetemp.getServerAddr());
				bool = myService.executeRefushCache(cacheType, ruleId);
			} catch (Exception e) {
				e.printStackTrace();
				exceptionMsg = e.getMessage();
				bool = false;
			}

			// Called for every server, success or not, so the message has one line per
			// configuration, in list order.
			this.bulidMsg(msg, bool, serverConfDefinetemp,
					cacheType, ruleId, exceptionMsg);

		}
		// Unlike the cluster variant, no overall "flag" is returned; callers must read success
		// from the text.
		map.put("msg", msg.toString());

		return map;
	}

	/**
	 * 刷新缓存—创造文本信息
	 * @param msg
	 * @param bool
	 * @param serverConfDefinetemp
	 * @param cacheType
	 * @param ruleId
	 * @return
	 */
	public StringBuffer bulidMsg(StringBuffer msg, boolean bool, ServerConfDefine serverConfDefinetemp,
			String cacheType, String ruleId, String exceptionMsg) {
		// Example: server name "S1", ruleId "R9" and success give "【S1】：R9刷新成功<br/>"; an empty
		// ruleId leaves nothing between the colon and the result.
		msg.append("【" + serverConfDefinetemp.getServerName() + "】：");
		msg.append(CommonFunctions.isEmpty(ruleId) ? "" : ruleId);
		msg.append(bool ? "刷新成功" : "刷新失败" + exceptionMsg);
		msg.append("<br/>");

		return msg;
	}

	public IServerConfBoService getServerConfBoService() {
		return serverConfBoService;
	}

	public void setServerConfBoService(IServerConfBoService serverConfBoService) {
		this.serverConfBoService = serverConfBoService;
	}
}
