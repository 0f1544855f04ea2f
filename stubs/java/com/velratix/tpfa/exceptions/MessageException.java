/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.exceptions;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/** A rule or configuration error whose message is meant for the user. */
public class MessageException extends BusinessServiceException {

	private static final long serialVersionUID = 1L;

	public MessageException(String message) {
		super(message);
	}
}
