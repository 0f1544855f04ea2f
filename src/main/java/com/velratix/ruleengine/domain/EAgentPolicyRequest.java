/*
 * Carries the values for one check of whether a policy may be issued through an internet
 * intermediary: plan code, channel decision, agent code, premium range, department code, and
 * first- and second-year commission rates. Every value is a string, and nothing here parses or
 * validates them. A list of these travels inside DecisionRuleRequest.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;

/**
 * 校验可否通过互联网中介出单请求实体
 */
public class EAgentPolicyRequest implements Serializable {

    /**
     * Shares its value with DecisionRuleRequest; compatibility is still checked per class.
     */
    private static final long serialVersionUID = -8762420693064681711L;

    private String planCode;
    private String channelDecision;
    private String agentCode;
    /**
     * Kept as text; whatever range format is used, it is not parsed in this class.
     */
    private String premiumRange;
    /**
     * Independent of the departmentCode on DecisionRuleRequest; nothing here keeps the two in
     * step.
     */
    private String departmentCode;
    // 互联网渠道成本率
    private String commissionRatio;
    // 第二年续期佣金率
    private String commissionRatioSec;

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getChannelDecision() {
        return channelDecision;
    }

    public void setChannelDecision(String channelDecision) {
        this.channelDecision = channelDecision;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getPremiumRange() {
        return premiumRange;
    }

    public void setPremiumRange(String premiumRange) {
        this.premiumRange = premiumRange;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getCommissionRatio() {
        return commissionRatio;
    }

    /**
     * Stored as a string, so converting it to a number, and handling bad input, is left to the
     * code that reads it.
     */
    public void setCommissionRatio(String commissionRatio) {
        this.commissionRatio = commissionRatio;
    }

    public String getCommissionRatioSec() {
        return commissionRatioSec;
    }

    /**
     * The second-year rate is kept apart from commissionRatio, and nothing here relates them.
     */
    public void setCommissionRatioSec(String commissionRatioSec) {
        this.commissionRatioSec = commissionRatioSec;
    }
}
