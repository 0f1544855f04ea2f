/*
 * Holds one decision rule binding for a calibration entry. It has its own ID, the calibration
 * config ID it belongs to, a rule ID, business type and rule name, and the DecisionRule object
 * itself. It also has a set of named rule slots: customer forbidden, forbidden, must, limit,
 * subject, deliver, priority and follow-up. The Calib entry classes and CalibHistory reference it
 * through their calibRule field. All accessors store and return values unchanged.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class CalibRule extends BaseDomain {

	/**
	 * No toString override, unlike the Calib entry classes, so printing falls back to whatever
	 * BaseDomain or Object provides.
	 */
	private static final long serialVersionUID = 1L;

	private String id;//序号
	private String calibId;//决策类型配置表ID
	private String ruleId;//规则ID
	private String businessType;//业务类型
	private String ruleName;//规则名称
	/**
	 * Each rule slot from here down is a String set on its own; a null slot stays null, and
	 * nothing here resolves a slot to a rule object.
	 */
	private String customerForbiddenRuleName;//客户禁入规则ID
	private String forbiddenRuleName;//禁入规则ID
	private String mustRuleName;//必要信息规则ID
	private String limitRuleName;//限制经营规则ID
	private String subjectRuleName;//主体规则ID
	private String deliverRuleName;//标的规则ID
	private String priorityRuleName;//分单规则ID
	private String followUpRuleName;//核保跟进规则ID
	/**
	 * Set separately from ruleId and ruleName; setRule updates neither, so callers must keep them
	 * consistent where that matters.
	 */
	private DecisionRule rule;//规则对象

	public String getSubjectRuleName() {
		return subjectRuleName;
	}

	public void setSubjectRuleName(String subjectRuleName) {
		this.subjectRuleName = subjectRuleName;
	}
	public String getDeliverRuleName() {
		return deliverRuleName;
	}

	public void setDeliverRuleName(String deliverRuleName) {
		this.deliverRuleName = deliverRuleName;
	}
	public String getPriorityRuleName() {
		return priorityRuleName;
	}

	public void setPriorityRuleName(String priorityRuleName) {
		this.priorityRuleName = priorityRuleName;
	}
	public String getFollowUpRuleName() {
		return followUpRuleName;
	}

	/**
	 * @param followUpRuleName the followUpRuleName to set
	 */
	public void setFollowUpRuleName(String followUpRuleName) {
		this.followUpRuleName = followUpRuleName;
	}

	public String getForbiddenRuleName() {
		return forbiddenRuleName;
	}

	public void setForbiddenRuleName(String forbiddenRuleName) {
		this.forbiddenRuleName = forbiddenRuleName;
	}

	public String getMustRuleName() {
		return mustRuleName;
	}

	public void setMustRuleName(String mustRuleName) {
		this.mustRuleName = mustRuleName;
	}

	public String getLimitRuleName() {
		return limitRuleName;
	}

	public void setLimitRuleName(String limitRuleName) {
		this.limitRuleName = limitRuleName;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public DecisionRule getRule() {
		return rule;
	}

	public void setRule(DecisionRule rule) {
		this.rule = rule;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * id and calibId are separate fields with separate setters; setting one never changes the
	 * other.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCalibId() {
		return calibId;
	}

	public void setCalibId(String calibId) {
		this.calibId = calibId;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getCustomerForbiddenRuleName() {
		return customerForbiddenRuleName;
	}

	public void setCustomerForbiddenRuleName(String customerForbiddenRuleName) {
		this.customerForbiddenRuleName = customerForbiddenRuleName;
	}

	
}
