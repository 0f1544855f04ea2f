/*
 * Holds a task definition as cache type, rule id, server address string, server id array, server
 * name and state. It has plain accessors and no validation.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 校验任务定义
 */
public class Calib1TaskDefine extends BaseDomain {

	private static final long serialVersionUID = -9194640282426625650L;

	// 缓存类型
	private String cacheType;

	// 规则ID
	private String ruleId;

	// 服务器地址，多个以;分隔
	private String serverAddr;

	// 服务器ID数组
	private String[] serverIdArray;

	// 服务器名称
	private String serverName;

	// 状态 1:已完成
	private String state;

	public String getCacheType() {
		return cacheType;
	}

	public void setCacheType(String cacheType) {
		this.cacheType = cacheType;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getServerAddr() {
		return serverAddr;
	}

	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}

	/**
	 * Returns the stored array itself, so changes made by a caller show up in this object.
	 */
	public String[] getServerIdArray() {
		return serverIdArray;
	}

	/**
	 * Stores the passed array reference without copying it.
	 */
	public void setServerIdArray(String[] serverIdArray) {
		this.serverIdArray = serverIdArray;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getState() {
		return state;
	}

	/**
	 * Accepts any string; nothing here limits state to the documented value.
	 */
	public void setState(String state) {
		this.state = state;
	}

}
