/*
 * Records one calibration history entry: a calibration config ID and the matching dimensions
 * (department, channel source with its sub-item code and name, business, apply and touch type,
 * calib type, plan code, biz type, rule type). The linked rule is held as a flat ID and name and
 * as a CalibRule object. It also has a list of calibration IDs and two query-condition fields. All
 * accessors store and return values unchanged, without validation.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

public class CalibHistory extends BaseDomain {

	private static final long serialVersionUID = 1L;
	/**
	 * Spelled calibID, so its accessors are getCalibID/setCalibID and the bean property is
	 * calibID, unlike calibId on the Calib entry classes; name-based mapping must use this
	 * spelling.
	 */
	private String calibID;//决策类型配置表ID
	private String departmentCode;// 机构编码
	private String channelSourceCode;// 渠道来源编码
	private String channelSubitemCode;//渠道子项代码
	private String channelSubitemName;//渠道子项名称
	private String businessType;// 业务类型
	private String applyType;// 投保方式
	private String touchType;// 出单方式
	private String calibType;//矫正类型
	private String planCode;//险种编码
	/**
	 * Raw List with no element type: it compiles with unchecked warnings, and readers must cast
	 * each element themselves.
	 */
	private List calibIDList;
	private String bizType;
	private String ruleType;
	private String calibRuleId;
	private String calibRuleName;
	/**
	 * Kept separately from calibRuleId and calibRuleName; setting any one leaves the other two as
	 * they were.
	 */
	private CalibRule calibRule;// 决策规则
	// 查询条件
	private String subOrganFlag;
	private String userDept;
	
	
	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	public void setSubOrganFlag(String subOrganFlag) {
		this.subOrganFlag = subOrganFlag;
	}

	public String getUserDept() {
		return userDept;
	}

	public void setUserDept(String userDept) {
		this.userDept = userDept;
	}

	public String getCalibRuleId() {
		return calibRuleId;
	}

	public void setCalibRuleId(String calibRuleId) {
		this.calibRuleId = calibRuleId;
	}

	public String getCalibRuleName() {
		return calibRuleName;
	}

	public void setCalibRuleName(String calibRuleName) {
		this.calibRuleName = calibRuleName;
	}

	public CalibRule getCalibRule() {
		return calibRule;
	}

	public void setCalibRule(CalibRule calibRule) {
		this.calibRule = calibRule;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	/**
	 * Returns the stored list reference itself, so a caller that adds or removes elements changes
	 * this object's list.
	 */
	public List getCalibIDList() {
		return calibIDList;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes made through that
	 * reference show up here.
	 */
	public void setCalibIDList(List calibIDList) {
		this.calibIDList = calibIDList;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getCalibType() {
		return calibType;
	}

	public void setCalibType(String calibType) {
		this.calibType = calibType;
	}

	public String getCalibID() {
		return calibID;
	}

	public void setCalibID(String calibID) {
		this.calibID = calibID;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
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

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public String getChannelSubitemCode() {
		return channelSubitemCode;
	}

	public void setChannelSubitemCode(String channelSubitemCode) {
		this.channelSubitemCode = channelSubitemCode;
	}

	public String getChannelSubitemName() {
		return channelSubitemName;
	}

	public void setChannelSubitemName(String channelSubitemName) {
		this.channelSubitemName = channelSubitemName;
	}

	
}
