package com.velratix.ruleengine.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrecisionRatioResponse extends RuleResponse {

	private static final long serialVersionUID = 3852597124261260770L;
	
	
	/** 错误码  */
	private String errorCode;

	/** 规则id */
	private String ruleId;

	/** 版本号 */
	private List versions;
	
	/** 规则日志 */
	private List decisionRuleLogs;

	/** 决策行ID */
	private String decisionRowId;
	
	/** 更新值MAP */
	private Map upateValueMap;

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
	 * versions
	 * @return List
	 */
	public List getVersions() {
		// Returns a new empty list when none is set but does not store it, so adding to the result
		// has no effect here.
		if(versions == null){
			return new ArrayList();
		}
		return versions;
	}

	/**
	 * versions
	 * @param versions
	 */
	public void setVersions(List versions) {
		this.versions = versions;
	}
	
	/**
	 * version
	 * @param version
	 */
	public void setVersion(String version) {
		// Appends rather than replaces. setVersion("A") then setVersion("B") leaves ["A","B"], and
		// getVersion() still returns "A".
		if(versions == null){
			versions = new ArrayList();
		}
		versions.add(version);
	}
	
	/**
	 * version
	 * @return String
	 */
	public String getVersion() {
		// Only the first version is read. A first element that is not a String throws
		// ClassCastException on the cast.
		if(versions != null && !versions.isEmpty()){
			return (String)versions.get(0);
		}
		
		return null;
	}

	/**
	 * decisionRowId
	 * @return String
	 */
	public String getDecisionRowId() {
		return decisionRowId;
	}

	/**
	 * decisionRowId
	 * @param decisionRowId
	 */
	public void setDecisionRowId(String decisionRowId) {
		this.decisionRowId = decisionRowId;
	}

	/**
	 * upateValueMap
	 * @return Map
	 */
	public Map getUpateValueMap() {
		return upateValueMap;
	}

	/**
	 * upateValueMap
	 * @param upateValueMap
	 */
	public void setUpateValueMap(Map upateValueMap) {
		this.upateValueMap = upateValueMap;
	}

	/**
	 * decisionRuleLogs
	 * @return List
	 */
	public List getDecisionRuleLogs() {
		return decisionRuleLogs;
	}

	/**
	 * decisionRuleLogs
	 * @param decisionRuleLogs
	 */
	public void setDecisionRuleLogs(List decisionRuleLogs) {
		this.decisionRuleLogs = decisionRuleLogs;
	}

	
	
}
