/*
 * Pairs a decision row ID with a map of values to update, used when synchronizing precision
 * ratios; both are plain serializable fields.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.Map;

/**
 * 同步之精准率所用对象
 */
public class PrecisionRatioObject implements Serializable {

	private static final long serialVersionUID = -8762420693064681711L;

	/** 决策行ID */
	private String decisionRowId;
	/** 更新值MAP */
	private Map upateValueMap;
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
		// Keeps the caller's map itself rather than a copy, so later changes to that map show
		// through getUpateValueMap.
		this.upateValueMap = upateValueMap;
	}
	
	
	
}
