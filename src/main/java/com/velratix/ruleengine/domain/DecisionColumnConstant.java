/*
 * Mutable bean for one named constant that belongs to a field definition through columnDefineId.
 * It holds a display name and value plus an English name and value. All six properties are plain
 * Strings with direct accessors and no defaults or checks.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 字段常量定义
 */
public class DecisionColumnConstant extends BaseDomain {

	private static final long serialVersionUID = 2602669528033423421L;

	/**
	 * Identifies this constant itself, separately from the columnDefineId of the field that owns
	 * it.
	 */
	private String constantId;

	private String columnDefineId;  // 字段标识ID
	
	private String constantName;  // 常量名称
	
	private String constantValue;  // 常量值
	
	private String constantEnName;  // 常量英文名称
	
	private String constantEnValue;  // 常量英文值

	public String getConstantId() {
		return constantId;
	}

	public void setConstantId(String constantId) {
		this.constantId = constantId;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getConstantName() {
		return constantName;
	}

	public void setConstantName(String constantName) {
		this.constantName = constantName;
	}

	public String getConstantValue() {
		return constantValue;
	}

	public void setConstantValue(String constantValue) {
		this.constantValue = constantValue;
	}

	public String getConstantEnName() {
		return constantEnName;
	}

	public void setConstantEnName(String constantEnName) {
		this.constantEnName = constantEnName;
	}

	public String getConstantEnValue() {
		return constantEnValue;
	}

	public void setConstantEnValue(String constantEnValue) {
		this.constantEnValue = constantEnValue;
	}

	
}
