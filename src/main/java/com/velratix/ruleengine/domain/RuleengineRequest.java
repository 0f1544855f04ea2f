package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/**
 * Request holding a fact, a single ruleId and a ruleIds list. All are stored as given, and this
 * class does not check that either id field is set or that they agree.
 */
public class RuleengineRequest extends BaseDomain {

	private static final long serialVersionUID = -8762420693064681711L;

	/** 事实对象 */
	private Object fact;
	
	/** 校车类型 */
	private String calibBusinessType;
	
	private String businessClassify;
	
	/** 规则id */
	private String ruleId;
	
	/** 规则ids */
	private List ruleIds;
	
	

	/**
	 * calibBusinessType
	 * @return String
	 */
	public String getCalibBusinessType() {
		return calibBusinessType;
	}

	/**
	 * calibBusinessType
	 * @param calibBusinessType
	 */
	public void setCalibBusinessType(String calibBusinessType) {
		this.calibBusinessType = calibBusinessType;
	}

	/**
	 * fact
	 * @return Object
	 */
	public Object getFact() {
		return fact;
	}

	/**
	 * fact
	 * @param fact
	 */
	public void setFact(Object fact) {
		this.fact = fact;
	}

	/**
	 * ruleId
	 * @return String
	 */
	public String getRuleId() {
		return ruleId;
	}

	/**
	 * ruleId
	 * @param ruleId
	 */
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * ruleIds
	 * @return List
	 */
	public List getRuleIds() {
		return ruleIds;
	}

	/**
	 * ruleIds
	 * @param ruleIds
	 */
	public void setRuleIds(List ruleIds) {
		// Raw List. Element types are not checked here.
		this.ruleIds = ruleIds;
	}

}
