/*
 * Holds the routing attributes of a rule: department, plan, channel source, business type, apply
 * step, touch point, biz type, rule type and model number, alongside a rule ID. Besides plain
 * accessors, it derives two keys from ruleType. getKey returns ruleType only for type strings
 * containing F or S, and getKey2 joins ruleType and modelNo with an underscore.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;
import com.velratix.tpfa.app.util.CommonFunctions;

/*
 * 标校法人信息
 */
public class DecisionCalib extends BaseDomain {

	private static final long serialVersionUID = -955616127973814237L;

	private String ruleId;

	// 所属部门
	private String departmentCode;
	// 方案代码
	private String planCode;
	// 渠道来源代码
	private String channelSourceCode;
	// 业务类型代码
	private String businessType;
	// 申请环节代码
	private String applyType;
	// 触点代码
	private String touchType;
	// 业务类型代码
	private String bizType;
	// 规则类型 决策树模型 1：业务系统，2：风控系统
	private String ruleType;
	// 模型编号
	private String modelNo;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getChannelSourceCode() {
		return channelSourceCode;
	}

	public void setChannelSourceCode(String channelSourceCode) {
		this.channelSourceCode = channelSourceCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getTouchType() {
		return touchType;
	}

	public void setTouchType(String touchType) {
		this.touchType = touchType;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	/*
	 * 获取规则类型
	 */
	public String getKey(String type) {
		// A type that CommonFunctions.isEmpty deems empty gives "" before any character test runs.
		if (CommonFunctions.isEmpty(type)) {
			return "";
		}
		// The test is case-sensitive and may match anywhere in the string: "FS" and "xSx" return
		// ruleType, while "f", "s" or "A" fall through to "". A matching type returns ruleType
		// even when that is null.
		if (type.contains("F") || type.contains("S")) {
			return getRuleType();
		}
		return "";
	}

	/*
	 * 获取关键词
	 */
	public String getKey2() {
		// Adding a char to the String concatenates it: ruleType "1" and modelNo "M01" give
		// "1_M01". A null part appears as the text null, for example "null_M01".
		return ruleType + '_' + modelNo;
	}

	public String getModelNo() {
		return modelNo;
	}

	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}

}
