/*
 * Serializable request for rule queries. It carries a request type, a business type, a department
 * code, one nested DecisionTableRequest naming a rule version, and a typed list of
 * EAgentPolicyRequest entries. The class only holds these values and applies no defaults.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 查询规则请求实体
 */
public class DecisionRuleRequest implements Serializable {

    /**
     * Same value as in DecisionTableRequest and EAgentPolicyRequest. Each class is checked on its
     * own during deserialization, so the shared number does not tie them together.
     */
    private static final long serialVersionUID = -8762420693064681711L;

    /**
     * Free-form string; this class does not restrict its values.
     */
    private String requestType;

    // 职业类别
    private String calibBusinessType;

    // 部门编码
    private String departmentCode;

    /**
     * Nested request identifying the rule and version; it may be null, since nothing here requires
     * it.
     */
    private DecisionTableRequest decisionTableRequest;

    // 校验是否可通过中介接口出单
    private List<EAgentPolicyRequest> eAgentPolicyRequestList;

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public DecisionTableRequest getDecisionTableRequest() {
        return decisionTableRequest;
    }

    public void setDecisionTableRequest(DecisionTableRequest decisionTableRequest) {
        this.decisionTableRequest = decisionTableRequest;
    }

    public void setCalibBusinessType(String calibBusinessType) {
        this.calibBusinessType = calibBusinessType;
    }

    public String getCalibBusinessType() {
        return calibBusinessType;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    /**
     * The get and set prefixes are followed by a lowercase e, matching the field name. Renaming
     * either side can change the property name that bean-based mappers derive.
     */
    public List<EAgentPolicyRequest> geteAgentPolicyRequestList() {
        return eAgentPolicyRequestList;
    }

    public void seteAgentPolicyRequestList(List<EAgentPolicyRequest> eAgentPolicyRequestList) {
        this.eAgentPolicyRequestList = eAgentPolicyRequestList;
    }
}
