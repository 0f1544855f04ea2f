/*
 * Plain mutable record of a sequence id, validity flag, user organization, sub-organization flag,
 * organization code and name, and one rule slot of id, name and CalibRule. Accessors each read or
 * write a single field without checks. toString reports the organization code alone.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class Calib13 extends BaseDomain{
	/**
	 * Java serialization version id, used if BaseDomain makes the class serializable.
	 */
	private static final long serialVersionUID = 1L;
	/** 序号 */
	private String calibId;
    public String getValidFlag(){
        return this.validFlag;
    }
    public void setValidFlag(String validFlag){
        this.validFlag = validFlag;
    }
    /** 有效标志 */
    private String validFlag;
    public String getUserDept(){
        return this.userDept;
    }
    public void setUserDept(String userDept){
        this.userDept = userDept;
    }
    /** 用户组织 */
    private String userDept;
    public String getSubOrganFlag(){
        return this.subOrganFlag;
    }
    public void setSubOrganFlag(String subOrganFlag){
        this.subOrganFlag = subOrganFlag;
    }
    /** 生成规则时查询子机构标识 */
    private String subOrganFlag;
    /** 机构编码 */
	private String departmentCode;
    public String getCalibRuleName(){
        return this.calibRuleName;
    }
    public void setCalibRuleName(String calibRuleName){
        this.calibRuleName = calibRuleName;
    }
    
    public String getDepartmentName(){
        return this.departmentName;
    }
    public void setDepartmentName(String departmentName){
        this.departmentName = departmentName;
    }
    /** 违规规则主键 */
	private String calibRuleId;

	/** 违规规则文档名称 */
	private String calibRuleName;

	/** 机构名称 */
    private String departmentName;
	/** 违规规则文档 */
	private CalibRule calibRule;

	public String getCalibRuleId() {
		return this.calibRuleId;
	}
	public void setCalibRuleId(String calibRuleId) {
		this.calibRuleId = calibRuleId;
	}

	public CalibRule getCalibRule() {
		return this.calibRule;
	}
	public void setCalibRule(CalibRule calibRule) {
		this.calibRule = calibRule;
	}	

	public String getCalibId() {
		return this.calibId;
	}
	public void setCalibId(String calibId) {
		this.calibId = calibId;
	}
	

	public String getDepartmentCode() {
		return this.departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}


    /**
     * Prints only the labelled organization code, with no separator. The sequence id, validity and
     * rule slot are left out, so two records that differ only in calibId print the same text. A
     * null code prints as 机构编码：null.
     */
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("机构编码：").append((""+departmentCode) + "");
        return sb.toString();
    }

}
