/*
 * Records one column evaluation as fact value, rule value, result and column name. All four are
 * set together through the only constructor and can be changed through setters.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;

/*
 * 列执行日志
 */
public class ColumnLog implements Serializable {

	private static final long serialVersionUID = 65831006637868884L;

	// 事实值
	private String factValue;

	// 规则值
	private String ruleValue;

	// 执行结果
	private Object result;

	// 列名
	private String columnName;

	/**
	 * This is the only constructor, so Java adds no no-argument constructor; every instance must
	 * be built with all four values, any of which may be null.
	 */
	public ColumnLog(String factValue, String ruleValue, Object result,
			String columnName) {
		this.factValue = factValue;
		this.ruleValue = ruleValue;
		this.result = result;
		this.columnName = columnName;
	}

	public String getFactValue() {
		return factValue;
	}

	public void setFactValue(String factValue) {
		this.factValue = factValue;
	}

	public String getRuleValue() {
		return ruleValue;
	}

	public void setRuleValue(String ruleValue) {
		this.ruleValue = ruleValue;
	}

	/**
	 * Typed Object, so callers must check or cast the result's concrete type.
	 */
	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

}
