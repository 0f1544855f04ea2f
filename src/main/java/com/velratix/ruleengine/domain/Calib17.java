package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/** 
 * 特批上传
*/
public class Calib17 extends BaseDomain{

	/**
	 * Explicit serialized identity; it stays the same when fields change. Altering it breaks
	 * reading instances serialized under the old number.
	 */
	private static final long serialVersionUID = -3075554285215050569L;
	
	/**
	 * 序号
	 */
	private String calibId;
	
	/**
	 * 机构编码
	 */
	private String departmentCode;
	
	/**
	 * 渠道编码
	 */
	private String channelSourceCode;
	
	/**
	 * 必须录入规则主键
	 */
    private String calibRuleId;    
    
	/**
	 * 规则名称
	 */
	private String calibRuleName;    
    
    /** 业务类型 */
	private String businessType;

	/** 投保方式 */
	private String applyType;
	
	/**
	 * 对应规则表对象
	 */
	private CalibRule calibRule;
	/**
	 * 投保机构
	 */
	private String departmentName;
	/**
	 * 是否包含下级机构
	 */
	private String subOrganFlag;
	/**
	 * 登录机构
	 */
	private String userDept;
	/**
	 * 有效标志
	 */
	private String validFlag;

	/**
	 * @return the validFlag
	 */
	public String getValidFlag() {
		return validFlag;
	}

	/**
	 * @param validFlag the validFlag to set
	 */
	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	/**
	 * @return the userDept
	 */
	public String getUserDept() {
		return userDept;
	}

	/**
	 * @param userDept the userDept to set
	 */
	public void setUserDept(String userDept) {
		this.userDept = userDept;
	}

	/**
	 * @return the subOrganFlag
	 */
	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	/**
	 * @param subOrganFlag the subOrganFlag to set
	 */
	public void setSubOrganFlag(String subOrganFlag) {
		// Raw string, unchecked. Null and any value are stored as given.
		this.subOrganFlag = subOrganFlag;
	}

	/**
	 * @return the calibRuleName
	 */
	public String getCalibRuleName() {
		return calibRuleName;
	}

	/**
	 * @param calibRuleName the calibRuleName to set
	 */
	public void setCalibRuleName(String calibRuleName) {
		this.calibRuleName = calibRuleName;
	}

	/**
	 * @return the departmentName
	 */
	public String getDepartmentName() {
		return departmentName;
	}

	/**
	 * @param departmentName the departmentName to set
	 */
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getCalibRuleId() {
		return calibRuleId;
	}

	/**
	 * @param calibRuleId the calibRuleId to set
	 */
	public void setCalibRuleId(String calibRuleId) {
		this.calibRuleId = calibRuleId;
	}

	/**
	 * @return the calibRule
	 */
	public CalibRule getCalibRule() {
		return calibRule;
	}

	/**
	 * @param calibRule the calibRule to set
	 */
	public void setCalibRule(CalibRule calibRule) {
		// The rule object, calibRuleId and calibRuleName are separate fields. None of the setters
		// copies one into another, so they can drift apart.
		this.calibRule = calibRule;
	}
	
	/**
	 * @return the calibId
	 */
	public String getCalibId() {
		return calibId;
	}
	/**
	 * @param calibId the calibId to set
	 */
	public void setCalibId(String calibId) {
		this.calibId = calibId;
	}
	/**
	 * @return the departmentCode
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}
	/**
	 * @param departmentCode the departmentCode to set
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getChannelSourceCode() {
		return channelSourceCode;
	}

	public void setChannelSourceCode(String channelSourceCode) {
		this.channelSourceCode = channelSourceCode;
	}

	/**
	 * @return the businessType
	 */
	public String getBusinessType() {
		return businessType;
	}

	/**
	 * @param businessType the businessType to set
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * @return the applyType
	 */
	public String getApplyType() {
		return applyType;
	}

	/**
	 * @param applyType the applyType to set
	 */
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	

	/**
	 * @Title: toString
	 * @return: strToString;
	 */
	@Override
	public String toString() {
		// The first label uses a full-width colon ("序号：") and the rest use ASCII colons. Text
		// matching on this output must allow both. Rule, names, flags and login department are not
		// printed, and null fields appear as "null".
		return new StringBuilder("序号：").append(this.calibId).append(";机构编码:").append(this.departmentCode).append(";渠道编码:")
				.append(this.channelSourceCode).append(";业务类型:").append(this.businessType).append(";投保方式:").append(this.applyType).toString();
	}
}
