/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.biz.dispatch;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/** What an action threw, as dispatchRequest hands it on: the original is the cause. */
public class DispatchServiceException extends BusinessServiceException {

	private static final long serialVersionUID = 1L;

	public DispatchServiceException(Throwable cause) {
		super(cause instanceof BusinessServiceException ? ((BusinessServiceException) cause).getErrorCode() : 0,
				cause.getMessage(), cause);
	}
}
