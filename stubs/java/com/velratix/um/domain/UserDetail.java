/* Stand-in for the sign-in service's user detail (com.velratix.um), which can't be had: the user's department and role. */
package com.velratix.um.domain;

import java.io.Serializable;

public class UserDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/** the stand-in sign-in service knows no departments */
	private String internalDepartmentCode;

	private String userTypeName;

	public String getInternalDepartmentCode() {
		return internalDepartmentCode;
	}

	public void setInternalDepartmentCode(String internalDepartmentCode) {
		this.internalDepartmentCode = internalDepartmentCode;
	}

	public String getUserTypeName() {
		return userTypeName;
	}

	public void setUserTypeName(String userTypeName) {
		this.userTypeName = userTypeName;
	}
}
