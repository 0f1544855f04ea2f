/*
 * Holds one record that ties a single department code to one rule, with no channel, business or
 * apply type fields. The rule is kept as an ID, a display name and a CalibRule object, each set on
 * its own. All fields start null and pass through plain accessors.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class Calib85 extends BaseDomain {

	/**
	 * Java serialization compares this value on read; changing it breaks earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	private String calibId;

	private String departmentCode;
	
	// 机构规则ID
	private String calibRuleId;

	/**
	 * Rule display name, kept apart from calibRuleId and calibRule; no setter here updates the
	 * other two.
	 */
	private String calibRuleName;

	// 机构规则
	private CalibRule calibRule;

	private String departmentName;
	
	private String subOrganFlag;

	private String userDept;
	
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

	/**
	 * Prints just the sequence ID and the department code, split by a semicolon. The rule, names
	 * and flags are not included, and a null value shows as the text null.
	 */
	public String toString() {
		return new StringBuilder("序号:").append(calibId).append(";机构编码:")
				.append(departmentCode).toString();
	}
	
}
