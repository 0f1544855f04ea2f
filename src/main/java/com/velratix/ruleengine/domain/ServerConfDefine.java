/*
 * Describes one configured server: ID, name, type, status, IP, port, application name, interface
 * name and service address, plus an ID array, all as strings with plain getters and setters and no
 * validation.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 服务器配置
 */
public class ServerConfDefine extends BaseDomain {

	private static final long serialVersionUID = 8325210851252483464L;

	// 服务器ID
	private String serverId;

	// 服务器名称
	private String serverName;

	// 服务器类型
	private String serverType;

	// 服务器状态
	private String serverStatus;

	private String ip;

	/**
	 * Kept as a String, so any numeric parsing and range checks fall to the caller.
	 */
	private String port;

	// 应用名
	private String serverWebName;

	// 接口名
	private String serverInterface;

	// 服务地址
	private String serverAddr;

	/**
	 * Holds several server IDs beside the single serverId; the class does not keep them in step,
	 * and the getter returns the stored array itself.
	 */
	private String[] serverIdArray;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		this.serverType = serverType;
	}

	public String getServerStatus() {
		return serverStatus;
	}

	public void setServerStatus(String serverStatus) {
		this.serverStatus = serverStatus;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getServerWebName() {
		return serverWebName;
	}

	public void setServerWebName(String serverWebName) {
		this.serverWebName = serverWebName;
	}

	public String getServerInterface() {
		return serverInterface;
	}

	public void setServerInterface(String serverInterface) {
		this.serverInterface = serverInterface;
	}

	public String getServerAddr() {
		return serverAddr;
	}

	/**
	 * Stored on its own: setting ip, port or the name fields does not rebuild this address, so
	 * callers must keep it consistent.
	 */
	public void setServerAddr(String serverAddr) {
		this.serverAddr = serverAddr;
	}

	public String[] getServerIdArray() {
		return serverIdArray;
	}

	public void setServerIdArray(String[] serverIdArray) {
		this.serverIdArray = serverIdArray;
	}

}
