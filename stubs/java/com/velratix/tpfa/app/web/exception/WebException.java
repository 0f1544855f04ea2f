/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web.exception;

public class WebException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private int errorCode;

	public WebException(String message) {
		super(message);
	}

	public WebException(Throwable cause) {
		super(cause);
	}

	public WebException(String message, Throwable cause) {
		super(message, cause);
	}

	public WebException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
