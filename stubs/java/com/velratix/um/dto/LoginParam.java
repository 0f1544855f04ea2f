/* Stand-in for the sign-in service's login parameters (com.velratix.um), which can't be had: filled by LoginController. */
package com.velratix.um.dto;

import java.io.Serializable;

public class LoginParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String principalId;

	private String mac;

	private String ip;

	private String hostname;

	public String getPrincipalId() {
		return principalId;
	}

	public void setPrincipalId(String principalId) {
		this.principalId = principalId;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
}
