/*
 * Refreshes a cache across several clusters, one cluster at a time. It loads the cluster
 * configurations for the ids in the model and calls executeRefushCache through a proxy for each.
 * bulidMsg then appends one result line per cluster to a shared message, which is returned under
 * "msg".
 */
package com.velratix.ruleengine.biz.support;

import com.velratix.ruleengine.biz.bo.IGatherConfBoService;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.ruleengine.presentation.remote.IRuleEngineExecuteHttpRemote;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleEngineGatherSupport {
	private IGatherConfBoService gatherConfBoService;

	/**
	 * 多集群中转器
	 * 刷新缓存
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
			// The model must hold a String array under "gatherIdArray", or the cast fails before
			// any call is made.
			String[] gatherIdArray = (String[]) model.get("gatherIdArray");
			GatherConfDefine gatherConfDefine = new GatherConfDefine();
			gatherConfDefine.setGatherIdArray(gatherIdArray);
			List gatherList = gatherConfBoService.searchGatherConf(gatherConfDefine);
			if (CommonFunctions.isEmpty(gatherList)) {
				// Returns null, not a map, when no cluster configuration matches.
				return null;
			}

			GatherConfDefine gatherConfDefinetemp=null;
			boolean bool = false;
			StringBuffer msg = new StringBuffer("");
			String exceptionMsg = "";
			// Calls run in sequence, and a slow or failing cluster delays the ones after it.
			for (int i = 0; i < gatherList.size(); i++) 
			{
				try {
					gatherConfDefinetemp = (GatherConfDefine) gatherList.get(i);
					// The cluster's depict value is used as the service URL, so it must hold a
					// reachable HTTP invoker address.
					IRuleEngineExecuteHttpRemote myService = (IRuleEngineExecuteHttpRemote) (new HttpInvokerProxyFactory()).getProxy(gatherConfDefinetemp.getGatherDepict());
					bool = myService.executeRefushCache(cacheType, ruleId);
				} catch (Exception e) {
					e.printStackTrace();
					exceptionMsg = e.getMessage();
					bool = false;
				}

				// Called after every cluster, whatever the outcome, so the message keeps one line
				// per configuration, in list order.
				this.bulidMsg(msg, bool, gatherConfDefinetemp,
						cacheType, ruleId, exceptionMsg);

			}
			// Only the text is returned, with no overall success flag.
			map.put("msg", msg.toString());

			return map;
	   }

		/**
		 * 刷新缓存—创造文本信息
		 * @param msg
		 * @param bool
		 * @param gatherConfDefinetemp
		 * @param cacheType
		 * @param ruleId
		 * @return
		 */
		public StringBuffer bulidMsg(StringBuffer msg, boolean bool, GatherConfDefine gatherConfDefinetemp,
				String cacheType, String ruleId, String exceptionMsg) {
			// Example: cluster name "G1", no ruleId and a failure with exceptionMsg "refused" give
			// "【G1】：刷新失败refused<br/>".
			msg.append("【" + gatherConfDefinetemp.getGatherName() + "】：");
			msg.append(CommonFunctions.isEmpty(ruleId) ? "" : ruleId);
			msg.append(bool ? "刷新成功" : "刷新失败" + exceptionMsg);
			msg.append("<br/>");

			return msg;
		}

		public IGatherConfBoService getGatherConfBoService() {
			return gatherConfBoService;
		}

		public void setGatherConfBoService(IGatherConfBoService gatherConfBoService) {
			this.gatherConfBoService = gatherConfBoService;
		}

}
