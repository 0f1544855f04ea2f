/*
 * Holds one batch-to-rule link as three string ids on top of BaseDomain, with plain accessors and
 * no logic.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 批次与规则关联
 */
public class BatchRule extends BaseDomain {

	/**
	 * A fixed serialVersionUID keeps the serialized class identity stable while only compatible
	 * changes are made.
	 */
	private static final long serialVersionUID = -8489667754082263720L;

	// 关联ID
	private String relationId;

	// 批次ID
	private String batchId;

	// 规则ID
	private String ruleId;

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

}
