/*
 * Names a rule version to query by rule id and version number, and carries a list of row requests.
 * It appears nested inside DecisionRuleRequest.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/**
 * 查询版本的请求实体
 */
public class DecisionTableRequest extends BaseDomain {

    /**
     * Same serialization id as DecisionRuleRequest; each class is still checked separately during
     * deserialization.
     */
    private static final long serialVersionUID = -8762420693064681711L;

    private String ruleId;

    private String versionNo;

    /**
     * Raw list of row requests; this class neither fixes the element type nor checks for null.
     */
    private List decisionRowRequests;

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

    public List getDecisionRowRequests() {
        return decisionRowRequests;
    }

    public void setDecisionRowRequests(List decisionRowRequests) {
        this.decisionRowRequests = decisionRowRequests;
    }

}
