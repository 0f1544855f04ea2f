package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/**
 * Input for a rule call. ruleId and ruleIds are separate fields, and the fact and DecisionRule are
 * held as given, without checks.
 */
public class RuleRequest extends BaseDomain {

	private static final long serialVersionUID = 2893942716492633265L;

	private String ruleId;

	private List ruleIds;

	private String calibId;

	private String ruleType;

	private String modelNo;

	private String versionNo;

	private String priceVersionNo;

	/**
	 * Both flags default to false. Because of the "is" prefix on the fields, the bean property
	 * names are priveWay and historyWay, matching isPriveWay/setPriveWay and
	 * isHistoryWay/setHistoryWay.
	 */
	private boolean isPriveWay = false;

	/* 是否历史车型 */
	private boolean isHistoryWay = false;

	/* 事实规则对象 */
	private Object fact;

	/* 规则对象 */
	private DecisionRule rule;

	/**
	 * ruleType
	 * 
	 * @return String
	 */
	public String getRuleType() {
		return ruleType;
	}

	/**
	 * ruleType
	 * 
	 * @param ruleType
	 */
	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * versionNo
	 * 
	 * @return String
	 */
	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * versionNo
	 * 
	 * @param versionNo
	 */
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	/**
	 * rule
	 * 
	 * @return DecisionRule
	 */
	public DecisionRule getRule() {
		return rule;
	}

	/**
	 * rule
	 * 
	 * @param rule
	 */
	public void setRule(DecisionRule rule) {
		this.rule = rule;
	}

	/**
	 * fact
	 * 
	 * @return Object
	 */
	public Object getFact() {
		return fact;
	}

	/**
	 * fact
	 * 
	 * @param fact
	 */
	public void setFact(Object fact) {
		this.fact = fact;
	}

	/**
	 * calibId
	 * 
	 * @return String
	 */
	public String getCalibId() {
		return calibId;
	}

	/**
	 * calibId
	 * 
	 * @param calibId
	 */
	public void setCalibId(String calibId) {
		this.calibId = calibId;
	}

	/**
	 * ruleIds
	 * 
	 * @return List
	 */
	public List getRuleIds() {
		return ruleIds;
	}

	/**
	 * ruleIds
	 * 
	 * @param ruleIds
	 */
	public void setRuleIds(List ruleIds) {
		this.ruleIds = ruleIds;
	}

	/**
	 * ruleId
	 * 
	 * @return String
	 */
	public String getRuleId() {
		return ruleId;
	}

	/**
	 * ruleId
	 * 
	 * @param ruleId
	 */
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * priceVersionNo
	 * 
	 * @return String
	 */
	public String getPriceVersionNo() {
		return priceVersionNo;
	}

	/**
	 * priceVersionNo
	 * 
	 * @param priceVersionNo
	 */
	public void setPriceVersionNo(String priceVersionNo) {
		this.priceVersionNo = priceVersionNo;
	}

	/**
	 * isPriveWay
	 * 
	 * @return boolean
	 */
	public boolean isPriveWay() {
		return isPriveWay;
	}

	/**
	 * isPriveWay
	 * 
	 * @param isPriveWay
	 */
	public void setPriveWay(boolean isPriveWay) {
		// The setter name drops the "is" prefix, so binders that go by property name must use
		// priveWay.
		this.isPriveWay = isPriveWay;
	}

	/**
	 * modelNo
	 * 
	 * @return String
	 */
	public String getModelNo() {
		return modelNo;
	}

	/**
	 * modelNo
	 * 
	 * @param modelNo
	 */
	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}

	public boolean isHistoryWay() {
		return isHistoryWay;
	}

	/**
	 * Same naming as priveWay: the property is historyWay, not isHistoryWay.
	 */
	public void setHistoryWay(boolean isHistoryWay) {
		this.isHistoryWay = isHistoryWay;
	}}
