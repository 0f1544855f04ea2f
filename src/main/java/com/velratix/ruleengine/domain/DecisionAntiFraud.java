/*
 * Mutable bean for one row of a data preparation table, linking a rule package, its version and a
 * decision tree node to a single field name and value pair, plus an enable flag. Each of its seven
 * String properties is read and written directly, with no checks or defaults. The state flag is
 * documented as 1 for enabled and 0 for disabled, but nothing here limits it to those values.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 数据准备表模型对象
 */
public class DecisionAntiFraud extends BaseDomain {

	private static final long serialVersionUID = -8762420693064681711L;

	// 标校类型(标符条件原文)
	private String calibBusinessType;
	// 规则包ID(标校标题+版本号)
	private String ruleId;
	// 版本号
	private String versionNo;
	// 规则条件ID:决策树点
	private String decisionRowId;
	// 字段名称
	private String columnName;
	// 字段值
	private String columnValue;
	// 启用状态 1：启用 0：失效
	private String state;
	
	public String getCalibBusinessType() {
		return calibBusinessType;
	}
	public void setCalibBusinessType(String calibBusinessType) {
		this.calibBusinessType = calibBusinessType;
	}
	public String getRuleId() {
		return ruleId;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	public String getVersionNo() {
		return versionNo;
	}
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
	public String getDecisionRowId() {
		return decisionRowId;
	}
	public void setDecisionRowId(String decisionRowId) {
		this.decisionRowId = decisionRowId;
	}
	public String getColumnName() {
		return columnName;
	}
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	public String getColumnValue() {
		return columnValue;
	}
	public void setColumnValue(String columnValue) {
		this.columnValue = columnValue;
	}
	/**
	 * Returns the raw string as set, so callers must compare it as text such as "1"; null is
	 * returned if the setter never ran.
	 */
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}

	
}
