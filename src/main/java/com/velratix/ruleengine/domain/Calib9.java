/*
 * Carries a calibration entry keyed by sequence ID, department code, channel source code, business
 * type and apply type. The decision rule is held both as flat ID and name strings and as a
 * CalibRule object, alongside query-condition fields and a validity flag. Compared with Calib86 to
 * Calib88 it adds the three channel and business dimensions, which also appear in its toString.
 * Values are stored and returned as set, with no checks.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class Calib9  extends BaseDomain{

	private static final long serialVersionUID = 1L;

	private String calibId;//序号
	private String departmentCode;//机构编码
	private String channelSourceCode;//渠道来源编码
	private String businessType;//业务类型
	private String applyType;//投保方式
	private String calibRuleId;
	private String calibRuleName;
	/**
	 * Kept separately from calibRuleId and calibRuleName; no setter here updates the others.
	 */
	private CalibRule calibRule;//决策规则
	
	//查询条件
	private String departmentName;
	private String subOrganFlag;
	private String userDept;
	/** 有效标志
	 * Holds value of property validFlag. */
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

	@Override
	public String toString() {
		// Joins all five key fields, e.g. ID "5", department "0101", channel "C1", business "B",
		// apply "A" gives 序号：5;机构编码：0101;渠道编码：C1;业务类型：B;投保方式:A, and nulls print as null.
		StringBuilder buf = new StringBuilder();
		buf.append("序号：").append(this.calibId);
		buf.append(";机构编码：").append(this.departmentCode);
		buf.append(";渠道编码：").append(this.channelSourceCode);
		buf.append(";业务类型：").append(this.businessType);
		// This label ends in an ASCII colon while the four before it use the full-width ：, so any
		// parsing of this output must accept both forms.
		buf.append(";投保方式:").append(this.applyType);
		return buf.toString();
	}

	
}
