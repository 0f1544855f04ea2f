/*
 * Request to run one decision row, named by rowId, against a fact map; unlike
 * ColumnRequest.getFact, getFact here returns null when no fact was set.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.Map;

/*
 * 按条件执行规则条件请求报文
 */
public class DecisionRowRequest extends BaseDomain {

	private static final long serialVersionUID = -8762420693064681711L;

	private String rowId;

	private Map fact;

	public String getRowId() {
		return rowId;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public Map getFact() {
		return fact;
	}

	public void setFact(Map fact) {
		this.fact = fact;
	}

	
}
