/*
 * Serializable result of a rule query. It carries an error code and message, the matched rule id
 * and version number, a map from column definition id to column value, and a list of column
 * values. Both collections are raw types, and this class checks neither their contents nor whether
 * the two agree.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 返回响应实体
 */
public class DecisionRuleResponse implements Serializable {

    private static final long serialVersionUID = -2563362685221696830L;

    // 错误码
    private String errorCode;

    /**
     * Free-text message kept beside errorCode; nothing here requires one whenever the other is
     * set.
     */
    private String errorMessage;

    // 规则Id
    private String ruleId;

    // 版本号
    private String versionNo;

    // key:ColumnDefineId,value:colValue
    private Map columnDefineIdMap;

    /**
     * Raw list of values, separate from the map; neither is derived from the other here.
     */
    private List columnValueList;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public Map getColumnDefineIdMap() {
        return columnDefineIdMap;
    }

    /**
     * Stores the caller's map itself, so later changes to it are visible through the getter.
     */
    public void setColumnDefineIdMap(Map columnDefineIdMap) {
        this.columnDefineIdMap = columnDefineIdMap;
    }

    public List getColumnValueList() {
        return columnValueList;
    }

    public void setColumnValueList(List columnValueList) {
        this.columnValueList = columnValueList;
    }

}
