/* Stand-in for the sign-in service's principal (com.velratix.um), which can't be had: what User.getPrincipal() returns. */
package com.velratix.um.domain;

import java.io.Serializable;

public class Principal implements Serializable {

	private static final long serialVersionUID = 1L;

	/** the login id */
	private String principalid;

	private String userName;

	public String getPrincipalid() {
		return principalid;
	}

	public void setPrincipalid(String principalid) {
		this.principalid = principalid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
