package com.velratix.ruleengine.domain;

import java.util.ArrayList;
import java.util.List;

public class TableResponse extends RuleResponse {

	private static final long serialVersionUID = 3852597124261260770L;

	/** 规则id */
	private String ruleId;
	/** 规则ids */
	private List ruleIds;
	private String calibId;
	/** 规则日志 */
	private List decisionRuleLogs;

	/** 版本号 */
	private List versions;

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
	 * calibId
	 * @return String
	 */
	public String getCalibId() {
		return calibId;
	}

	/**
	 * calibId
	 * @param calibId
	 */
	public void setCalibId(String calibId) {
		this.calibId = calibId;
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
		this.ruleIds = ruleIds;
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
	
	/**
	 * addDecisionRuleLog
	 * @param decisionRuleLog
	 */
	public void addDecisionRuleLog(Object decisionRuleLog) {
		// The list is created even for a null argument, so after any call getDecisionRuleLogs
		// returns a list, never null. Null entries are skipped.
		if(decisionRuleLogs == null){
			decisionRuleLogs = new ArrayList();
		}
		if(decisionRuleLog != null){
			decisionRuleLogs.add(decisionRuleLog);
		}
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
		// Only the first element is read. A first element that is not a String throws
		// ClassCastException.
		if(versions != null && !versions.isEmpty()){
			return (String)versions.get(0);
		}
		
		return null;
	}

	
	
}
