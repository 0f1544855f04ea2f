/*
 * Pairs a column definition id with the rule definition id it belongs to, under its own record id.
 * It is a plain accessor-only holder.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class DecisionRuleColumnDefine extends BaseDomain {

    private static final long serialVersionUID = 461050025441948179L;

    private String id;

    private String columnDefineId;

    /**
     * Mappers that work through getters and setters see this as ruleDefineId, while those that
     * read fields directly see RuleDefineId.
     */
    private String RuleDefineId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumnDefineId() {
        return columnDefineId;
    }

    public void setColumnDefineId(String columnDefineId) {
        this.columnDefineId = columnDefineId;
    }

    public String getRuleDefineId() {
        return RuleDefineId;
    }

    public void setRuleDefineId(String ruleDefineId) {
        // Because the parameter and the field differ in case, the assignment needs no this
        // qualifier.
        RuleDefineId = ruleDefineId;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
