/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.biz.service;

public class BusinessServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private int errorCode;

	public BusinessServiceException(String message) {
		super(message);
	}

	public BusinessServiceException(Throwable cause) {
		super(cause);
	}

	public BusinessServiceException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
