/*
 * Ties a column definition id to a rule definition id, together with a column type and a numeric
 * index. It is a plain data holder with no behaviour beyond accessors.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.math.BigDecimal;

public class DecisionRuleColumn extends BaseDomain {

    private static final long serialVersionUID = -2736331100494006410L;

    private String id;

    private String columnDefineId;

    private String ruleDefineId;

    private String columnType;

    /**
     * Being a BigDecimal, two indexes such as 1.0 and 1.00 differ under equals but are equal under
     * compareTo. Use compareTo when ordering or matching columns by index.
     */
    private BigDecimal indexId;

    public BigDecimal getIndexId() {
        return indexId;
    }

    public void setIndexId(BigDecimal indexId) {
        this.indexId = indexId;
    }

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
        return ruleDefineId;
    }

    public void setRuleDefineId(String ruleDefineId) {
        this.ruleDefineId = ruleDefineId;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    /**
     * Static accessor that only returns the serialization id constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
