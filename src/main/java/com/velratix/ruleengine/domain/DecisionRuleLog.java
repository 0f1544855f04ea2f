/*
 * Serializable record of one rule as used in a log: rule id, rule name, version number, plus lists
 * of decision row logs and condition row logs. Unlike most classes here it implements Serializable
 * directly instead of extending BaseDomain.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 告知日志明细导航实体
 */
public class DecisionRuleLog implements Serializable {

    /**
     * Fixed serialization id; changing it makes stored or transmitted instances unreadable.
     */
    private static final long serialVersionUID = -1607239540123887358L;

    private String ruleId;

    // 规则名
    private String ruleName;

    private String versionNo;

    private List decisionRowLogs;

    private List conditionRowLogs;

    /**
     * Declaring the four-argument constructor removes Java's default one, so this explicit
     * no-argument form is what keeps instantiation without arguments possible. Every field stays
     * null.
     */
    public DecisionRuleLog() {

    }

    /**
     * Sets every field except conditionRowLogs, which stays null until setConditionRowLogs is
     * called.
     */
    public DecisionRuleLog(String ruleId, String ruleName, String versionNo, List decisionRowLogs) {
        this.ruleId = ruleId;
        this.ruleName = ruleName;
        this.versionNo = versionNo;
        // Keeps the caller's list itself, so later changes to it show up here.
        this.decisionRowLogs = decisionRowLogs;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public List getDecisionRowLogs() {
        return decisionRowLogs;
    }

    public void setDecisionRowLogs(List decisionRowLogs) {
        this.decisionRowLogs = decisionRowLogs;
    }

    public List getConditionRowLogs() {
        return conditionRowLogs;
    }

    public void setConditionRowLogs(List conditionRowLogs) {
        this.conditionRowLogs = conditionRowLogs;
    }

}
