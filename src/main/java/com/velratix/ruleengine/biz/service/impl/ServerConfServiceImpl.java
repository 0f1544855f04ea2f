/*
 * Manages server configuration records and their links to rule gathers by delegating storage to
 * IServerConfBoService, and triggers cache refreshes through two separate client supports. The
 * save methods stamp fixed status fields on each record and choose between insert and update per
 * record. The delete methods make one business-object call per id in the carried id array, reusing
 * the same request object each time. All three collaborators arrive through setters and must be
 * set before the methods that use them run.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.biz.service.IServerConfService;
import com.velratix.ruleengine.biz.support.RefreshCachesClientSupport;
import com.velratix.ruleengine.biz.support.RuleEngineClientSupport;
import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ServerConfServiceImpl implements IServerConfService {

	private IServerConfBoService serverConfBoService;
	
	private RuleEngineClientSupport ruleClientSupport;

	private RefreshCachesClientSupport refreshCachesSupport;

	@Override
	public List searchServerConf(ServerConfDefine server)
			throws BusinessServiceException {
		return serverConfBoService.searchServerConf(server);
	}
	
	public RefreshCachesClientSupport getRefreshCachesSupport() {
		return refreshCachesSupport;
	}

	public void setRefreshCachesSupport(RefreshCachesClientSupport refreshCachesSupport) {
		this.refreshCachesSupport = refreshCachesSupport;
	}

	@Override
	public List addServerConfInfo(String gatherId)
			throws BusinessServiceException {
		return serverConfBoService.addServerConfInfo(gatherId);
	}

	@Override
	public void saveServerConfInfo(List ruleGatherList)
			throws BusinessServiceException {
		List<String> repeatList = new ArrayList<String>();
		RuleGatherServerDefine ruleGatherServerDefine = null;
		for (Iterator it = ruleGatherList.iterator(); it.hasNext();) {
			// Every element must be a RuleGatherServerDefine, otherwise the cast throws
			// ClassCastException.
			ruleGatherServerDefine =  (RuleGatherServerDefine)it.next();
			try {
				serverConfBoService.saveServerConfInfo(ruleGatherServerDefine);
			} catch (Exception e) {
				e.printStackTrace();
				// The failure is printed and rethrown, so the loop stops at the first failed
				// record and records saved earlier in the list are not undone by this method.
				throw e;
			}
		}
	}

	public List searchServerConfInfo(String gatherId) throws BusinessServiceException {
		// This is a two-step lookup: first the server ids linked to the gather, then the
		// configurations for those ids.
		List serverIds = serverConfBoService.searchServerId(gatherId);
		if (!CommonFunctions.isEmpty(serverIds)) {
			return serverConfBoService.searchServerConfInfo(serverIds);
		}
		// When no ids are found, the second query is skipped and a new empty list is returned
		// instead.
		return new ArrayList();
	}
	
	public void saveServerConf(List serverConfList) throws BusinessServiceException {
		if (!CommonFunctions.isEmpty(serverConfList)) {
			for (int i = 0; i < serverConfList.size(); i++) {
				ServerConfDefine server = (ServerConfDefine)serverConfList.get(i);
				// These three values overwrite whatever the caller supplied, on both insert and
				// update.
				server.setDeletedFlag("0");
				server.setServerType("2");
				server.setServerStatus("0");
				// For example, a list holding one record without an id and one with id S1 produces
				// one getServerId plus inServerConf call and one updateServerConf call.
				if (CommonFunctions.isEmpty(server.getServerId())) {
					String serverId = serverConfBoService.getServerId();
					// The generated id is written into the caller's object, so the list holds the
					// new ids after the method returns.
					server.setServerId(serverId);
					serverConfBoService.inServerConf(server);
				} else {
					serverConfBoService.updateServerConf(server);
				}
			}
		}
	}

	public void deleteServerConf(ServerConfDefine server)
			throws BusinessServiceException {
		if (!CommonFunctions.isEmpty(server)) {
			// The array must not be null. For ids {A, B}, deleteServerConf runs twice and server's
			// serverId is left as B afterwards.
			String[] serverIds = server.getServerIdArray();
			for (int i = 0; i < serverIds.length; i++) {
				server.setServerId(serverIds[i]);
			     serverConfBoService.deleteServerConf(server);
			}
		}
	}

	@Override
	public void deleteGatherServer(RuleGatherServerDefine ruleGatherServerDefine)
			throws BusinessServiceException {
		if (!CommonFunctions.isEmpty(ruleGatherServerDefine)) {
			// The same shared object is updated per id, so after the loop its serverId holds the
			// last array element.
			String[] serverIds = ruleGatherServerDefine.getServerIdArray();
			for (int i = 0; i < serverIds.length; i++) {
				ruleGatherServerDefine.setServerId(serverIds[i]);
				serverConfBoService.deleteGatherServer(ruleGatherServerDefine);
			}
		}
	}
	
	@Override
	public Map refushRuleCache(Map map) throws BusinessServiceException {
		// This goes through ruleClientSupport, while refreshRuleCaches below goes through
		// refreshCachesSupport. Both pass the map in and return the support's map unchanged.
		return ruleClientSupport.refushCache(map);
	}

	public IServerConfBoService getServerConfBoService() {
		return serverConfBoService;
	}

	public void setServerConfBoService(IServerConfBoService serverConfBoService) {
		this.serverConfBoService = serverConfBoService;
	}

	public RuleEngineClientSupport getRuleClientSupport() {
		return ruleClientSupport;
	}

	public void setRuleClientSupport(RuleEngineClientSupport ruleClientSupport) {
		this.ruleClientSupport = ruleClientSupport;
	}

	@Override
	public Map refreshRuleCaches(Map map) throws BusinessServiceException {
		return refreshCachesSupport.refreshCaches(map);
	}

}
