/*
 * Mutable bean pairing a decision model and a business code with department codes, held both as a
 * single decisionDeptCode and as a list in decisionDeptCodes. The two forms are independent, so
 * setting one does not change the other.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/*
 * 所属部门与决策跑批对象
 */
public class DecisionDeptMaintain extends BaseDomain {

	private static final long serialVersionUID = -6143569895763537258L;

	// 决策模型
	private String decisionModel;

	// 决策部门代码
	private String decisionDeptCode;

	// 决策部门代码s
	private List decisionDeptCodes;

	// 决策业务代码
	private String businessCode;

	public String getDecisionModel() {
		return decisionModel;
	}

	public void setDecisionModel(String decisionModel) {
		this.decisionModel = decisionModel;
	}

	public String getDecisionDeptCode() {
		return decisionDeptCode;
	}

	public void setDecisionDeptCode(String decisionDeptCode) {
		this.decisionDeptCode = decisionDeptCode;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	/**
	 * The list has no declared element type, and it is stored and returned as the same reference,
	 * so changes by one holder are seen by the other.
	 */
	public List getDecisionDeptCodes() {
		return decisionDeptCodes;
	}

	public void setDecisionDeptCodes(List decisionDeptCodes) {
		this.decisionDeptCodes = decisionDeptCodes;
	}

}
