/*
 * Holds one record that matches a department code, channel source code, business type and apply
 * type to a forbidden rule, a must rule and a limit rule. Each rule is stored as an ID, a display
 * name and a CalibRule object, each set through its own setter, and none of these updates the
 * others. All fields start null and the accessors copy values in and out without checks. toString
 * covers just the sequence ID and the four match keys.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class Calib4 extends BaseDomain {
	/**
	 * Java serialization checks this version number on read, so a change makes earlier serialized
	 * forms of this class fail to load.
	 */
	private static final long serialVersionUID = 1L;
	// 序号
	private String calibId;
	// 机构编码
	private String departmentCode;
	// 渠道编码
	private String channelSourceCode;
	// 业务类型
	private String businessType;
	// 投保方式
	private String applyType;
	// 禁止规则ID
	private String forbiddenRuleId;
	
	private String forbiddenRuleName;
	// 禁止规则
	private CalibRule forbiddenRule;
	// 必选规则ID
	private String mustRuleId;
	
	/**
	 * Display name for the must rule, stored apart from mustRuleId and mustRule; setting the ID
	 * neither loads nor renames the rule.
	 */
	private String mustRuleName;
	// 必选规则
	private CalibRule mustRule;
	// 限制投保限制规则ID
	private String limitRuleId;
	
	private String limitRuleName;
	// 限制投保限制规则
	private CalibRule limitRule;
	/**
	 * Stored alongside departmentCode but not derived from it here; the two are set separately.
	 */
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

	public String getForbiddenRuleName() {
		return forbiddenRuleName;
	}

	public void setForbiddenRuleName(String forbiddenRuleName) {
		this.forbiddenRuleName = forbiddenRuleName;
	}

	public String getMustRuleName() {
		return mustRuleName;
	}

	public void setMustRuleName(String mustRuleName) {
		this.mustRuleName = mustRuleName;
	}

	public String getLimitRuleName() {
		return limitRuleName;
	}

	public void setLimitRuleName(String limitRuleName) {
		this.limitRuleName = limitRuleName;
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

	public String getChannelSourceCode() {
		return channelSourceCode;
	}

	public void setChannelSourceCode(String channelSourceCode) {
		this.channelSourceCode = channelSourceCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getForbiddenRuleId() {
		return forbiddenRuleId;
	}

	public void setForbiddenRuleId(String forbiddenRuleId) {
		this.forbiddenRuleId = forbiddenRuleId;
	}

	public CalibRule getForbiddenRule() {
		return forbiddenRule;
	}

	public void setForbiddenRule(CalibRule forbiddenRule) {
		this.forbiddenRule = forbiddenRule;
	}

	public String getMustRuleId() {
		return mustRuleId;
	}

	public void setMustRuleId(String mustRuleId) {
		this.mustRuleId = mustRuleId;
	}

	public CalibRule getMustRule() {
		return mustRule;
	}

	public void setMustRule(CalibRule mustRule) {
		this.mustRule = mustRule;
	}

	public String getLimitRuleId() {
		return limitRuleId;
	}

	public void setLimitRuleId(String limitRuleId) {
		this.limitRuleId = limitRuleId;
	}

	public CalibRule getLimitRule() {
		return limitRule;
	}

	public void setLimitRule(CalibRule limitRule) {
		this.limitRule = limitRule;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	/**
	 * Builds a semicolon-separated line of the sequence ID, department code, channel source code,
	 * business type and apply type. Rules, names and flags are left out, so they never show in
	 * this text. Null fields print as the text null through StringBuilder.append.
	 */
	public String toString() {

		return new StringBuilder("序号：").append(calibId).append(";机构编码：")
				.append(departmentCode).append(";渠道编码:")
				.append(channelSourceCode).append(";业务类型 :")
				.append(businessType).append(";投保方式:").append(applyType)
				.toString();
	}

}
