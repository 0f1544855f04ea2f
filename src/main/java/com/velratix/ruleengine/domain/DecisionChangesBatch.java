/*
 * Mutable bean for one batch of new-standard changes, keyed by batchNo and naming the field
 * definition and condition value it applies to, plus a taskFlag. The same three key properties
 * appear on DecisionChanges, and nothing here keeps them in step.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 新标准批次表
 */
public class DecisionChangesBatch extends BaseDomain {
	
	private static final long serialVersionUID = 1L;

	// batchNo
	private String batchNo;
	
	// columnDefineId
	private String columnDefineId;
	
	// conditionValue
	private String conditionValue;
	
	// taskFlag
	private String taskFlag;

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getConditionValue() {
		return conditionValue;
	}

	public void setConditionValue(String conditionValue) {
		this.conditionValue = conditionValue;
	}

	/**
	 * taskFlag is free text; no values are defined or checked here.
	 */
	public String getTaskFlag() {
		return taskFlag;
	}

	public void setTaskFlag(String taskFlag) {
		this.taskFlag = taskFlag;
	}

}
