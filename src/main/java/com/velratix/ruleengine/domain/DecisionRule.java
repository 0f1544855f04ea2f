/*
 * Holds one rule's data: identifiers, its template, the selected version number, the list of
 * version tables, and department, sales-person and business-line filters. getTable() ties two
 * fields together. It scans the tables list for the DecisionTable whose version number equals
 * versionNo. Both setTables and setVersionNo must be called before it can return anything but
 * null. The list fields are raw, and getTable casts their elements when it reads them.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/**
 * 个单规则
 */
public class DecisionRule extends BaseDomain {

    /**
     * Fixed serialization id; changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = -6143569895763537258L;

    /**
     * Identifier of this rule; it is kept separately from the ruleId held by each DecisionTable in
     * tables, and nothing here checks that they agree.
     */
    private String ruleId;

    // 规则模板id
    private String ruleDefineId;

    // 规则模板名字
    private String ruleDefineName;

    // 执行类型
    private String executeType;

    // 预留字段
    private String conclusionType;

    // 规则名字
    private String ruleName;

    // 版本号
    private String versionNo;

    // 规则模板定义
    private DecisionRuleDefine ruleDefine;

    // 版本list
    private List tables;

    // 部门code
    private String departmentCode;

    /**
     * Kept alongside departmentCode, but set independently; nothing in this class derives one from
     * the other.
     */
    private String departmentName;

    // 业务线
    private String bussinessLineType;

    // 下级销售人员 0:否(默认) 1:是
    private String subOrganFlag;

    // 销售人员部门类型
    private String userDept;

    /**
     * Raw list whose element type this class does not fix; no method here reads it.
     */
    private List ruleVersions;

    /**
     * A plain value with no link to DecisionRuleBatch in this class.
     */
    private String batchName;

    // 规则来源类型
    private String bussinessSource;

    /**
     * Raw list of department codes; neither the element type nor duplicates are checked here.
     */
    private List decisionDeptCodes;

    // 是否最新版本
    private String isFlag;

    // 备注
    private String versionName;

    // 保单批单类型
    private String businessType;

    public String getBussinessLineType() {
        return bussinessLineType;
    }

    public void setBussinessLineType(String bussinessLineType) {
        this.bussinessLineType = bussinessLineType;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getUserDept() {
        return userDept;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    public List getRuleVersions() {
        return ruleVersions;
    }

    public void setRuleVersions(List ruleVersions) {
        this.ruleVersions = ruleVersions;
    }

    public String getVersionNo() {
        return versionNo;
    }

    /**
     * Changing the version number changes which table getTable() returns, because the lookup reads
     * this field on every call.
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Stored as given with no check, so values other than the documented two pass through
     * unchanged.
     */
    public String getSubOrganFlag() {
        return subOrganFlag;
    }

    public void setSubOrganFlag(String subOrganFlag) {
        this.subOrganFlag = subOrganFlag;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    /**
     * getTable casts each element of this list to DecisionTable, so any other element type raises
     * ClassCastException during a lookup.
     */
    public List getTables() {
        return tables;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen by getTable.
     */
    public void setTables(List tables) {
        this.tables = tables;
    }

    public String getConclusionType() {
        return conclusionType;
    }

    public void setConclusionType(String conclusionType) {
        this.conclusionType = conclusionType;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public String getRuleDefineName() {
        return ruleDefineName;
    }

    public void setRuleDefineName(String ruleDefineName) {
        this.ruleDefineName = ruleDefineName;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * ruleDefine and ruleDefineId are set through separate setters, and nothing here keeps them in
     * step.
     */
    public DecisionRuleDefine getRuleDefine() {
        return ruleDefine;
    }

    public void setRuleDefine(DecisionRuleDefine ruleDefine) {
        this.ruleDefine = ruleDefine;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleDefineId() {
        return ruleDefineId;
    }

    public void setRuleDefineId(String ruleDefineId) {
        this.ruleDefineId = ruleDefineId;
    }

    /**
     * Resolves the table for the current versionNo. For example, with versionNo "2" and tables
     * whose versions are "1" and "2", it returns the second table. With versionNo null, it returns
     * null.
     */
    public DecisionTable getTable() {
        return this.getTable(this.getVersionNo());
    }

    public String getBussinessSource() {
        return bussinessSource;
    }

    public void setBussinessSource(String bussinessSource) {
        this.bussinessSource = bussinessSource;
    }

    /**
     * A null, empty or whitespace-only version returns null without scanning. Matching uses the
     * untrimmed value and is exact, so " 2" does not match "2". With duplicate version numbers,
     * the first table in list order wins.
     */
    private DecisionTable getTable(String versionNo) {
        if (versionNo == null || versionNo.trim().equals(""))
            return null;

        // The local shadows the field. The null check sits inside the loop condition, so a null
        // list simply yields no match.
        List tables = this.getTables();
        for (int i = 0; tables != null && i < tables.size(); i++) {
            DecisionTable table = (DecisionTable) tables.get(i);
            // The non-null argument is the receiver, so a table whose version number is null is
            // skipped rather than throwing.
            if (versionNo.equals(table.getVersionNo())) {
                return table;
            }
        }
        // No table carries the requested version.
        return null;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public List getDecisionDeptCodes() {
        return decisionDeptCodes;
    }

    public void setDecisionDeptCodes(List decisionDeptCodes) {
        this.decisionDeptCodes = decisionDeptCodes;
    }

    /**
     * A string flag with no values enforced here.
     */
    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

}
