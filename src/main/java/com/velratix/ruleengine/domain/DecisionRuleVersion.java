/*
 * Carries one rule version record as three plain strings, each with a getter and setter that do no
 * validation; unset fields read as null.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 规则版本
 */
public class DecisionRuleVersion extends BaseDomain {

	/**
	 * Fixed so serialized copies stay readable after this class is recompiled.
	 */
	private static final long serialVersionUID = 1001318138009963732L;

	// 规则ID
	private String ruleId;

	// 版本号
	private String versionNo;

	// 批次ID
	private String batchId;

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

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
