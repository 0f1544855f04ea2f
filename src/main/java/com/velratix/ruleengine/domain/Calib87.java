/*
 * Carries a calibration entry with the same shape as Calib86: a sequence ID and a department code,
 * and a decision rule held both as flat ID and name strings and as a CalibRule object. It also has
 * query-condition fields and a validity flag. Each field is a plain property with no validation,
 * so any value, null included, is stored and returned exactly as set.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class Calib87 extends BaseDomain {

	private static final long serialVersionUID = 1L;

	private String calibId;// 序号
	private String departmentCode;// 机构编码
	private String calibRuleId;
	private String calibRuleName;
	/**
	 * Independent of calibRuleId and calibRuleName; setting one leaves the other two unchanged, so
	 * callers must keep them aligned themselves.
	 */
	private CalibRule calibRule;// 决策规则

	// 查询条件
	private String departmentName;
	private String subOrganFlag;
	private String userDept;
	/**
	 * 有效标志 Holds value of property validFlag.
	 */
	private String validFlag;

	public String getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	public String getUserDept() {
		return userDept;
	}

	public void setUserDept(String userDept) {
		this.userDept = userDept;
	}

	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	public void setSubOrganFlag(String subOrganFlag) {
		this.subOrganFlag = subOrganFlag;
	}

	public String getCalibRuleName() {
		return calibRuleName;
	}

	public void setCalibRuleName(String calibRuleName) {
		this.calibRuleName = calibRuleName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getCalibRuleId() {
		return calibRuleId;
	}

	public void setCalibRuleId(String calibRuleId) {
		this.calibRuleId = calibRuleId;
	}

	public CalibRule getCalibRule() {
		return calibRule;
	}

	public void setCalibRule(CalibRule calibRule) {
		this.calibRule = calibRule;
	}

	public String getCalibId() {
		return calibId;
	}

	public void setCalibId(String calibId) {
		this.calibId = calibId;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	@Override
	public String toString() {
		// Output covers only the ID and department code, e.g. calibId "7" with departmentCode
		// "0202" gives 序号:7;机构编码:0202, and a null field prints as null.
		StringBuilder buf = new StringBuilder();
		buf.append("序号:").append(this.calibId);
		buf.append(";机构编码:").append(this.departmentCode);
		return buf.toString();
	}

}
