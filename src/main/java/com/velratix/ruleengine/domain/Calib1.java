/*
 * Carries one record's names and codes and derives string keys from them. buildBuf joins rule
 * type, channel code, plan code, personnel attribute and rule department code, each after a
 * hyphen. getKey returns that base, while getKey6A, getKey6B and getKey7 extend it with the
 * channel subitem code, the group customer source, or both. getKey2 builds a separate key from
 * organization code and agent code. Each key is recomputed from the current fields on every call,
 * so it changes whenever a setter changes a field it uses.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Date;

public class Calib1 extends BaseDomain {
    /**
     * Java serialization version id, used if BaseDomain makes the class serializable; changing it
     * rejects forms stored under the old value.
     */
    private static final long serialVersionUID = -5040703136513768381L;

    //序号
    private String calibID;
    public String getCalibID() {    return calibID;    }
    public void setCalibID(String calibID) {  this.calibID = calibID;    }

    //业务类型
    private String businessType;
    public String getBusinessType() {    return businessType;    }
    public void setBusinessType(String businessType) {  this.businessType = businessType;    }

    //投保方式
    private String applyType;
    public String getApplyType() {    return applyType;    }
    public void setApplyType(String applyType) {  this.applyType = applyType;    }

    //机构名称
    private String departmentName;
    public String getDepartmentName() {    return departmentName;    }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName;    }

    //险种名称
    private String planName;
    public String getPlanName() {    return planName;    }
    public void setPlanName(String planName) {      this.planName = planName;    }

    //渠道名称
    private String channelSourceName;
    public String getChannelSourceName() {    return channelSourceName;    }
    public void setChannelSourceName(String channelSourceName) {      this.channelSourceName = channelSourceName;    }

    //渠道子编码名称
    private String channelSubitemName;
    public String getChannelSubitemName() {    return channelSubitemName;    }
    public void setChannelSubitemName(String channelSubitemName) {      this.channelSubitemName = channelSubitemName;    }

    //团体客户渠道名称
    private String customerSourceName;
    public String getCustomerSourceName() {    return customerSourceName;    }
    public void setCustomerSourceName(String customerSourceName) {      this.customerSourceName = customerSourceName;    }

    //规则生成人部门名称
    private String ruleDepartmentName;
    public String getRuleDepartmentName() { return ruleDepartmentName;  }
    public void setRuleDepartmentName(String ruleDepartmentName) {    this.ruleDepartmentName = ruleDepartmentName;  }

    //发布人
    private String publishUser;
    public String getPublishUser() {    return publishUser;    }
    public void setPublishUser(String publishUser) {      this.publishUser = publishUser;    }

    // 业务员工号
    private String agentCode;

    public String getAgentCode() {
        return this.agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    /**
     * Returns the base key alone: rule type R, channel C, plan P, personnel attribute A and rule
     * department D give "-R-C-P-A-D". StringBuffer appends a null field as the text "null", so an
     * unset plan code gives "-R-C-null-A-D".
     */
    public String getKey() {
        StringBuffer buf = this.buildBuf();
        return buf.toString();
    }

    public String getKey6A() {
        // When CommonFunctions.isEmpty reports the subitem code empty, the method returns ""
        // without building the base. Otherwise it appends "-" and the code, so subitem S gives
        // "-R-C-P-A-D-S".
        if (CommonFunctions.isEmpty(getChannelSubitemCode())) return "";
        StringBuffer buf = this.buildBuf();
        buf.append("-");
        buf.append(getChannelSubitemCode());
        return buf.toString();
    }

    public String getKey6B() {
        // Same pattern with the group customer source: "" when it is empty, else the base plus "-"
        // and the source, e.g. "-R-C-P-A-D-G".
        if (CommonFunctions.isEmpty(getCustomerSource())) return "";
        StringBuffer buf = this.buildBuf();
        buf.append("-");
        buf.append(getCustomerSource());
        return buf.toString();
    }

    public String getKey7() {
        // Needs both the customer source and the subitem code, else the result is "". The subitem
        // comes first, so subitem S and source G give "-R-C-P-A-D-S-G", which extends the getKey6A
        // key rather than the getKey6B one.
        if (CommonFunctions.isEmpty(getCustomerSource()) ||
                CommonFunctions.isEmpty(getChannelSubitemCode())) return "";
        StringBuffer buf = this.buildBuf();
        buf.append("-");
        buf.append(getChannelSubitemCode());
        buf.append("-");
        buf.append(getCustomerSource());
        return buf.toString();
    }

    /**
     * Starts a new buffer on every call, so the key methods share no builder and appending a
     * suffix cannot alter another key. The five parts always appear in this order, each after a
     * hyphen; reordering the appends changes every key derived here.
     */
    private StringBuffer buildBuf() {
        StringBuffer buf = new StringBuffer();
        buf.append("-");
        buf.append(getRuleType());
        buf.append("-");
        buf.append(getChannelSourceCode());
        buf.append("-");
        buf.append(getPlanCode());
        buf.append("-");
        buf.append(getPersonnelAttribute());
        buf.append("-");
        buf.append(getRuleDepartmentCode());
        return buf;
    }

    /**
     * Independent of buildBuf: a hyphen, the organization code, a hyphen and the agent code, e.g.
     * "-D01-A99". No empty check is made, so a missing part shows up as "null".
     */
    public String getKey2() {
        StringBuffer buf = new StringBuffer();
        buf.append("-");
        buf.append(getDepartmentCode());
        buf.append("-");
        buf.append(getAgentCode());
        return buf.toString();
    }

    //团体客户渠道
    private String customerSource;
    public String getCustomerSource() {    return customerSource;    }
    public void setCustomerSource(String customerSource) {  this.customerSource = customerSource;    }

    //渠道子编码
    private String channelSubitemCode;
    public String getChannelSubitemCode() { return channelSubitemCode;  }
    public void setChannelSubitemCode(String channelSubitemCode) {  this.channelSubitemCode = channelSubitemCode;  }

    //发布日期
    private Date publishDate;
    public Date getPublishDate() {    return publishDate;    }
    public void setPublishDate(Date publishDate) {  this.publishDate = publishDate;    }

    //主表ID
    private String calib1ID;
    public String getCalib1ID() {    return calib1ID;    }
    public void setCalib1ID(String calib1ID) {  this.calib1ID = calib1ID;    }

    private String calib2Level1ID;
    public String getCalib2Level1ID() {    return calib2Level1ID;    }
    public void setCalib2Level1ID(String calib2Level1ID) {  this.calib2Level1ID = calib2Level1ID;    }

    //机构编码
    private String departmentCode;
    public String getDepartmentCode() {    return departmentCode;    }
    public void setDepartmentCode(String departmentCode) {  this.departmentCode = departmentCode;    }

    //产品组合编码
    private String productCode;
    public String getProductCode() {    return productCode;    }
    public void setProductCode(String productCode) {  this.productCode = productCode;    }

    //险种编码
    private String planCode;
    public String getPlanCode() {    return planCode;    }
    public void setPlanCode(String planCode) {  this.planCode = planCode;    }

    //险种类型
    private String planClassCode;
    public String getPlanClassCode() {    return planClassCode;    }
    public void setPlanClassCode(String planClassCode) {  this.planClassCode = planClassCode;    }

    //渠道编码
    private String channelSourceCode;
    public String getChannelSourceCode() { return channelSourceCode;  }
    public void setChannelSourceCode(String channelSourceCode) {  this.channelSourceCode = channelSourceCode;  }

    //公司人员属性
    private String personnelAttribute;
    public String getPersonnelAttribute() { return personnelAttribute;  }
    public void setPersonnelAttribute(String personnelAttribute) {  this.personnelAttribute = personnelAttribute;  }

    //规则类型
    private String ruleType;
    public String getRuleType() {    return ruleType;    }
    public void setRuleType(String ruleType) {  this.ruleType = ruleType;    }

    //规则生成人部门
    private String ruleDepartmentCode;
    public String getRuleDepartmentCode() {    return ruleDepartmentCode;    }
    public void setRuleDepartmentCode(String ruleDepartmentCode) {  this.ruleDepartmentCode = ruleDepartmentCode;    }

}
