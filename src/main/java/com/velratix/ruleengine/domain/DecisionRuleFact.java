/*
 * Describes one input fact of a rule template: a key, a display name, a type and the owning
 * template id. DecisionRuleDefine.getVariables reads only the name and the type, using them as map
 * key and value.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class DecisionRuleFact extends BaseDomain {
    /**
     * Serialization id fixed at 1, used to check compatibility when deserializing.
     */
    private static final long serialVersionUID = 1L;

    // 因子key
    private String factKey;

    // 因子名字
    private String factName;

    // 因子类型
    private String factType;

    // 模板id
    private String ruleDefineId;

    public String getFactKey() {
        return factKey;
    }

    public void setFactKey(String factKey) {
        this.factKey = factKey;
    }

    public String getFactName() {
        return factName;
    }

    public void setFactName(String factName) {
        this.factName = factName;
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

}
