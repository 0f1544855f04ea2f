/*
 * Carries the outcome of evaluating a column: a result object, a message and an optional
 * ColumnLog. There is no no-argument constructor, so result and message must be supplied when the
 * object is created.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;
import com.velratix.tpfa.app.util.CommonFunctions;

/*
 * 字段执行响应报文
 */
public class ColumnResponse extends BaseDomain {

	private static final long serialVersionUID = 4025326153751526219L;

	private Object result;

	private String message;

	private ColumnLog log;

	public ColumnResponse(Object result, String message) {

		this.result = result;
		this.message = message;
	}

	/**
	 * The two-argument constructor leaves log null; use this one when a ColumnLog should travel
	 * with the result.
	 */
	public ColumnResponse(Object result, String message, ColumnLog log) {

		this.result = result;
		this.message = message;
		this.log = log;
	}

	public ColumnLog getLog() {
		return log;
	}

	public void setLog(ColumnLog log) {
		this.log = log;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public String getMessage() {
		// Returns "" whenever CommonFunctions.isEmpty judges the stored message empty, and
		// otherwise returns the stored string unchanged.
		if (CommonFunctions.isEmpty(message)) {
			return "";
		}
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
