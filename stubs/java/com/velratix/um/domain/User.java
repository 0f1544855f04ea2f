/* Stand-in for the sign-in service's user (com.velratix.um), which can't be had: the signed-in user as the controllers read it. */
package com.velratix.um.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private Principal principal;

	/** elements: UserDetail */
	private List userDetailList;

	/** elements: Product; the stand-in sign-in service knows no products */
	private List productList = new ArrayList();

	private Map virtualOperationList;

	public Principal getPrincipal() {
		return principal;
	}

	public void setPrincipal(Principal principal) {
		this.principal = principal;
	}

	public List getUserDetailList() {
		return userDetailList;
	}

	public void setUserDetailList(List userDetailList) {
		this.userDetailList = userDetailList;
	}

	public List getProductList() {
		return productList;
	}

	public Map getVirtualOperationList() {
		return virtualOperationList;
	}
}
