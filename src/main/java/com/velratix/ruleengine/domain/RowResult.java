/*
 * Carries the outcome of one decision row: its row ID, a message and a map of conclusions, all set
 * and read through plain accessors.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.Map;

/*
 * 决策行执行结果
 */
public class RowResult implements Serializable {

	private static final long serialVersionUID = -4903257407508072863L;

	// 决策行ID
	private String rowId;

	// 消息
	private String message;

	// 结论 列英文名-值
	private Map result;

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Raw Map, so callers cast keys and values.
	 */
	public Map getResult() {
		return result;
	}

	public void setResult(Map result) {
		this.result = result;
	}

}
