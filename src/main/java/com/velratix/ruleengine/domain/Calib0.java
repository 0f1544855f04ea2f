/*
 * Holds one record as plain mutable state: a sequence id, a validity flag, user organization and
 * sub-organization flag, organization, channel, business type and apply type codes, and three rule
 * slots (forbidden, must, limit), each pairing an id and a name with a CalibRule object. Every
 * accessor reads or writes exactly one field with no checks, so null and empty values pass through
 * unchanged. The setters do not keep a slot's id, name and CalibRule in step. Only toString does
 * any work, building a one-line summary of five of the codes.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class Calib0 extends BaseDomain {
    /**
     * Used by Java serialization, if BaseDomain makes the class serializable, to match a stored
     * form to this class; changing the value makes forms written with the old value fail to load.
     */
    private static final long serialVersionUID = 3534480379070159243L;
    /**
     * 序号
     */
    private String calibId;

    public String getValidFlag() {
        return this.validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    /**
     * 有效标志
     */
    private String validFlag;

    public String getUserDept() {
        return this.userDept;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    /**
     * 用户组织
     */
    private String userDept;

    public String getSubOrganFlag() {
        return this.subOrganFlag;
    }

    public void setSubOrganFlag(String subOrganFlag) {
        this.subOrganFlag = subOrganFlag;
    }

    /**
     * 生成规则时查询子机构标识
     */
    private String subOrganFlag;

    /**
     * 机构编码
     */
    private String departmentCode;

    public String getForbiddenRuleName() {
        return this.forbiddenRuleName;
    }

    public void setForbiddenRuleName(String forbiddenRuleName) {
        this.forbiddenRuleName = forbiddenRuleName;
    }

    /**
     * 渠道编码
     */
    private String channelSourceCode;

    public String getMustRuleName() {
        return this.mustRuleName;
    }

    public void setMustRuleName(String mustRuleName) {
        this.mustRuleName = mustRuleName;
    }

    /**
     * 业务类型 编码
     */
    private String businessType;

    public String getLimitRuleName() {
        return this.limitRuleName;
    }

    public void setLimitRuleName(String limitRuleName) {
        this.limitRuleName = limitRuleName;
    }

    /**
     * 投保方式 编码
     */
    private String applyType;

    /**
     * 禁止规则主键
     */
    private String forbiddenRuleId;

    /**
     * 禁止规则文档名称
     */
    private String forbiddenRuleName;

    /**
     * 禁止规则文档
     */
    private CalibRule forbiddenRule;

    /**
     * 必须规则主键
     */
    private String mustRuleId;

    /**
     * The limit rule object is stored apart from limitRuleId and limitRuleName, and setting one
     * leaves the other two untouched, so code that replaces the rule has to set the id and name as
     * well.
     */
    public CalibRule getLimitRule() {
        return this.limitRule;
    }

    public void setLimitRule(CalibRule limitRule) {
        this.limitRule = limitRule;
    }

    /**
     * 必须规则文档名称
     */
    private String mustRuleName;

    public String getCalibId() {
        return this.calibId;
    }

    public void setCalibId(String calibId) {
        this.calibId = calibId;
    }

    /**
     * 必须规则文档
     */
    private CalibRule mustRule;

    /**
     * 限制规则主键
     */
    private String limitRuleId;

    /**
     * 限制规则文档名称
     */
    private String limitRuleName;

    /**
     * 限制规则文档
     */
    private CalibRule limitRule;

    public String getDepartmentCode() {
        return this.departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    /**
     * 机构名称
     */
    private String departmentName;

    public String getChannelSourceCode() {
        return this.channelSourceCode;
    }

    public void setChannelSourceCode(String channelSourceCode) {
        this.channelSourceCode = channelSourceCode;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getApplyType() {
        return this.applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getForbiddenRuleId() {
        return this.forbiddenRuleId;
    }

    public void setForbiddenRuleId(String forbiddenRuleId) {
        this.forbiddenRuleId = forbiddenRuleId;
    }

    public CalibRule getForbiddenRule() {
        return this.forbiddenRule;
    }

    public void setForbiddenRule(CalibRule forbiddenRule) {
        this.forbiddenRule = forbiddenRule;
    }

    public String getMustRuleId() {
        return this.mustRuleId;
    }

    public void setMustRuleId(String mustRuleId) {
        this.mustRuleId = mustRuleId;
    }

    public CalibRule getMustRule() {
        return this.mustRule;
    }

    public void setMustRule(CalibRule mustRule) {
        this.mustRule = mustRule;
    }

    public String getLimitRuleId() {
        return this.limitRuleId;
    }

    public void setLimitRuleId(String limitRuleId) {
        this.limitRuleId = limitRuleId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Builds the summary from just the sequence id, organization code, channel code, business type
     * and apply type, each behind its label. The ""+ concatenation turns a null field into the
     * text "null", so calibId "1" and departmentCode "D" with nothing else set give 序号 :1;机构编码
     * :D;渠道编码 :null;业务类型 编码:null;投保方式 编码:null. Validity, user organization and all three rule
     * slots are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("序号 :").append((""+calibId) + ";");
        sb.append("机构编码 :").append((""+departmentCode) + ";");
        sb.append("渠道编码 :").append((""+channelSourceCode) + ";");
        sb.append("业务类型 编码:").append((""+businessType) + ";");
        // The last value is followed by an empty string rather than a semicolon, so the summary
        // ends directly after the apply type.
        sb.append("投保方式 编码:").append((""+applyType) + "");
        return sb.toString();
    }

}
