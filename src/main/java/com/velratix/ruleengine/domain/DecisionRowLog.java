/*
 * Records the outcome of one decision row: its ID, a list of per-column logs and a message. It
 * implements Serializable directly instead of extending BaseDomain. Its list is kept by reference,
 * so later changes to the passed list show through getColumnLogs.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.List;

public class DecisionRowLog implements Serializable {

	private static final long serialVersionUID = 6631039313005430915L;

	private String rowId;

	private List columnLogs;

	private String message;

	public DecisionRowLog() {

	}

	public DecisionRowLog(String rowId, List columnLogs, String message) {

		this.rowId = rowId;
		this.columnLogs = columnLogs;
		this.message = message;
	}

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public List getColumnLogs() {
		return columnLogs;
	}

	public void setColumnLogs(List columnLogs) {
		this.columnLogs = columnLogs;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
