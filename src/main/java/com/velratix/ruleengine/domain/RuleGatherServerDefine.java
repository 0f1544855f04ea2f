/*
 * Links a rule gather (rule set code, such as 1A) to a server ID, with an optional array of server
 * IDs kept beside the single ID.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class RuleGatherServerDefine extends BaseDomain {

	private String gatherServerId;
	private String gatherId;// 规则集代码 e.g.1A
	private String serverId;
	private String[] serverIdArray;
	
	/** getter && settter */
	public String getGatherServerId() {
		return gatherServerId;
	}
	public void setGatherServerId(String gatherServerId) {
		this.gatherServerId = gatherServerId;
	}
	public String getGatherId() {
		return gatherId;
	}
	public void setGatherId(String gatherId) {
		this.gatherId = gatherId;
	}
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public String[] getServerIdArray() {
		return serverIdArray;
	}
	/**
	 * Stores the given array itself and the getter returns that same array, so edits are shared;
	 * serverId is not updated from it.
	 */
	public void setServerIdArray(String[] serverIdArray) {
		this.serverIdArray = serverIdArray;
	}
	
	
}
