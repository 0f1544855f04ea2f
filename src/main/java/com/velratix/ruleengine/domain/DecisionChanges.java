/*
 * Mutable bean for one record of a new-standard change table. It ties a change ID and batch number
 * to a decision row, a field definition, a column value, a condition value and a status. All seven
 * String properties are stored and returned directly, and nothing here checks that status holds
 * particular values or that batchNo names an existing batch.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 新标准表
 */
public class DecisionChanges extends BaseDomain {
	
	private static final long serialVersionUID = 1L;

	// changeId
	private String changeId;
	
	// decisionRowId
	private String decisionRowId;
	
	// columnDefineId
	private String columnDefineId;
	
	// colValue
	private String colValue;
	
	// status
	private String status;
	
	// batchNo
	private String batchNo;
	
	// conditionValue
	private String conditionValue;

	public String getColValue() {
		return colValue;
	}

	public void setColValue(String colValue) {
		this.colValue = colValue;
	}

	public String getConditionValue() {
		return conditionValue;
	}

	public void setConditionValue(String conditionValue) {
		this.conditionValue = conditionValue;
	}

	/**
	 * batchNo, columnDefineId and conditionValue also appear on DecisionChangesBatch; this class
	 * keeps no reference to that object and does not keep the values in step.
	 */
	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getChangeId() {
		return changeId;
	}

	public void setChangeId(String changeId) {
		this.changeId = changeId;
	}

	public String getDecisionRowId() {
		return decisionRowId;
	}

	public void setDecisionRowId(String decisionRowId) {
		this.decisionRowId = decisionRowId;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	
	
	
}
