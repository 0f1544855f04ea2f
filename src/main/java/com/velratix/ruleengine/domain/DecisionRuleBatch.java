/*
 * Groups several rules under one batch id and name, with a version number, business type, business
 * line, the list of member rules and the department codes they apply to. The business line starts
 * as "0" and keeps that value until a setter replaces it.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/**
 * 批量规则
 */
public class DecisionRuleBatch extends BaseDomain {

    /**
     * Fixed serialization id; altering it breaks reading previously serialized batches.
     */
    private static final long serialVersionUID = -6143569895763537258L;

    // 批量ID
    private String batchId;

    // 批量名称
    private String batchName;

    // 版本号
    private String versionNo;

    // 职业类别
    private String businessType;

    // 业务线
    private String bussinessLineType = "0";

    /**
     * Raw list of the batch's rules; this class neither fixes nor checks the element type.
     */
    private List decisionRules;

    /**
     * Raw list of department codes, stored and returned as given.
     */
    private List departmentCodes;

    public String getBussinessLineType() {
        return bussinessLineType;
    }

    /**
     * Accepts null, which replaces the "0" default, so getters may then return null.
     */
    public void setBussinessLineType(String bussinessLineType) {
        this.bussinessLineType = bussinessLineType;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List getDecisionRules() {
        return decisionRules;
    }

    public void setDecisionRules(List decisionRules) {
        this.decisionRules = decisionRules;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public List getDepartmentCodes() {
        return departmentCodes;
    }

    public void setDepartmentCodes(List departmentCodes) {
        this.departmentCodes = departmentCodes;
    }
}
