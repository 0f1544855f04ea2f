/* Stand-in for the sign-in service's product (com.velratix.um), which can't be had: a product the user may work with. */
package com.velratix.um.domain;

import java.io.Serializable;

public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	private String productCode;

	private String productName;

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}
}
