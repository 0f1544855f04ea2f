/*
 * One version of a rule's decision table. It holds the owning rule id, a table id, version number
 * and name, validity start and end dates, an optional attachment, the decision rows and
 * single-rule code rows. DecisionRule.getTable selects one of these by exact versionNo equality.
 * getRows never returns null. rowsNumber is a separate counter that nothing here derives from the
 * rows.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 决策表/版本 实体
 */
public class DecisionTable extends BaseDomain {

    /**
     * Fixed serialization id; changing it breaks reading previously serialized tables.
     */
    private static final long serialVersionUID = -3980258994438696790L;

    private String ruleId;

    private String tableId;

    private String versionNo;

    private String versionName;

    /**
     * The same Date object is stored and returned, so changing it elsewhere changes this table's
     * start date.
     */
    private Date versionStartDate;

    private Date versionEndDate;

    // 附件id
    private String attachId;

    // 决策树行的list
    private List rows;

    // 单规则list信息
    private List codeRows;

    // 附件实体
    private DecisionAttach attachment;

    /**
     * A second version number kept beside versionNo; nothing here relates the two.
     */
    private String parityVersionNo;

    /**
     * Starts at 0 and is only changed by setRowsNumber; setRows does not update it.
     */
    private int rowsNumber = 0;

    public List getCodeRows() {
        return codeRows;
    }

    public void setCodeRows(List codeRows) {
        this.codeRows = codeRows;
    }

    public DecisionAttach getAttachment() {
        return attachment;
    }

    public void setAttachment(DecisionAttach attachment) {
        this.attachment = attachment;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public Date getVersionEndDate() {
        return versionEndDate;
    }

    public void setVersionEndDate(Date versionEndDate) {
        this.versionEndDate = versionEndDate;
    }

    public Date getVersionStartDate() {
        return versionStartDate;
    }

    public void setVersionStartDate(Date versionStartDate) {
        this.versionStartDate = versionStartDate;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * When rows is null, each call returns a new empty list that is not stored. Adding to it
     * leaves rows null, so use setRows to attach rows.
     */
    public List getRows() {
        if (rows == null) {
            return new ArrayList();
        }
        return rows;
    }

    public void setRows(List rows) {
        this.rows = rows;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getParityVersionNo() {
        return this.parityVersionNo;
    }

    public void setParityVersionNo(String parityVersionNo) {
        this.parityVersionNo = parityVersionNo;
    }

    public int getRowsNumber() {
        return rowsNumber;
    }

    /**
     * Accepts any int, including values that differ from the actual number of rows.
     */
    public void setRowsNumber(int rowsNumber) {
        this.rowsNumber = rowsNumber;
    }

}
