/*
 * Describes a rule template: id, name, rule type, execute type, fact type, column definitions and
 * rule facts. queryColumnDefineIdByName looks up a column definition id by its display name.
 * getVariables turns the facts into a map from fact name to fact type. getRuleType never returns
 * null, although the stored field may be null.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规则模板
 */
public class DecisionRuleDefine extends BaseDomain {

    private static final long serialVersionUID = -2112215901219624231L;

    // 规则模板ID
    private String ruleDefineId;

    // 规则类型
    private String ruleType;

    // 执行类型
    private String executeType;

    // 因子类型
    private String factType;

    // 规则模板名字
    private String ruleDefineName;

    // 预留字段
    private String conclusionType;

    /**
     * Raw list whose elements queryColumnDefineIdByName casts to DecisionColumnDefine; other types
     * throw ClassCastException there.
     */
    private List columnDefines;

    /**
     * Raw list whose elements getVariables casts to DecisionRuleFact.
     */
    private List ruleFacts;

    // 职业类别
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List getRuleFacts() {
        return ruleFacts;
    }

    public void setRuleFacts(List ruleFacts) {
        this.ruleFacts = ruleFacts;
    }

    public String getRuleDefineName() {
        return ruleDefineName;
    }

    public void setRuleDefineName(String ruleDefineName) {
        this.ruleDefineName = ruleDefineName;
    }

    /**
     * A null rule type is reported as an empty string, so callers can call string methods without
     * a null check.
     */
    public String getRuleType() {
        if (ruleType == null) {
            return "";
        }
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public List getColumnDefines() {
        return columnDefines;
    }

    /**
     * Linear scan that returns the id of the first column whose name equals columnName, or null if
     * none matches. For names ["age", "sex"], asking for "sex" returns the second column's id.
     * columnDefines must already be set, because a null list throws NullPointerException at
     * size().
     */
    public String queryColumnDefineIdByName(String columnName) {
        int colNum = columnDefines.size();
        for (int i = 0; i < colNum; i++) {
            DecisionColumnDefine colDefine = (DecisionColumnDefine) columnDefines.get(i);
            // The column's own name is the receiver, so a column with a null name throws instead
            // of being skipped.
            if (colDefine.getColumnName().equals(columnName))
                return colDefine.getColumnDefineId();
        }
        return null;

    }

    public void setColumnDefines(List columnDefines) {
        this.columnDefines = columnDefines;
    }

    public String getExecuteType() {
        return executeType;
    }

    public void setExecuteType(String executeType) {
        this.executeType = executeType;
    }

    public String getFactType() {
        return factType;
    }

    public void setFactType(String factType) {
        this.factType = factType;
    }

    public String getRuleDefineId() {
        return ruleDefineId;
    }

    public void setRuleDefineId(String ruleDefineId) {
        this.ruleDefineId = ruleDefineId;
    }

    public String getConclusionType() {
        return conclusionType;
    }

    public void setConclusionType(String conclusionType) {
        this.conclusionType = conclusionType;
    }

    /**
     * Returns null, not an empty map, when there are no facts, so callers must null-check. With
     * duplicate fact names the later fact wins. Facts (age, Integer) then (age, String) yield
     * {age=String}.
     */
    public Map getVariables() {
        List rfs = this.getRuleFacts();
        if (rfs == null || rfs.size() < 1) {
            return null;
        }

        // A HashMap, so iteration order does not follow the order of the facts.
        Map vars = new HashMap();
        for (int i = 0; i < rfs.size(); i++) {
            DecisionRuleFact rf = (DecisionRuleFact) rfs.get(i);
            vars.put(rf.getFactName(), rf.getFactType());
        }
        return vars;
    }

}
