/* Stand-in for the product module's cache exception (com.velratix.product), which can't be had. Checked. */
package com.velratix.product.cache.exception;

public class VelratixCacheException extends Exception {

	private static final long serialVersionUID = 1L;

	public VelratixCacheException(Throwable cause) {
		super(cause);
	}
}
