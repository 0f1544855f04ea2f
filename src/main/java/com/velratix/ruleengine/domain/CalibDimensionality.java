/*
 * Describes one calibration dimension record made of an ID and name, the matching dimensions
 * (department, channel source, business type, apply type, touch type, biz type, plan code) and a
 * validity flag. It also holds classification fields: calib type, channel source type, calib
 * business type, business source, rule type and model number. Every field is a String stored as
 * given, with no checks or derived values.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class CalibDimensionality extends BaseDomain {

	/**
	 * Same number as CalibRelation's serialVersionUID; Java checks each class's value only against
	 * that same class, so the match has no effect.
	 */
	private static final long serialVersionUID = 3534480379070159243L;
	/**
	 * Upper-case name. Its accessors getID/setID expose it under the JavaBeans property name ID,
	 * because decapitalizing leaves two leading capitals unchanged, so mappers or expressions must
	 * refer to ID, not id.
	 */
	private String ID;
	private String calibName;
	private String departmentCode;// 机构编码
	private String channelSourceCode;// 渠道来源编码
	private String businessType;// 业务类型
	private String applyType;// 投保方式
	private String touchType;// 出单方式
	private String bizType;
	private String planCode;
	private String validFlag;
	private String calibType;
	/**
	 * channelSourceType and calibBusinessType share names with CalibRelation fields, where that
	 * pair forms the cache key built by getkey2.
	 */
	private String channelSourceType;
	private String calibBusinessType;
	private String bussinessSource;
	private String ruleType;
	private String modelNo;

	
	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public String getCalibBusinessType() {
		return calibBusinessType;
	}

	public void setCalibBusinessType(String calibBusinessType) {
		this.calibBusinessType = calibBusinessType;
	}

	public String getChannelSourceType() {
		return channelSourceType;
	}

	public void setChannelSourceType(String channelSourceType) {
		this.channelSourceType = channelSourceType;
	}


	public String getID() {
		return ID;
	}

	/**
	 * The parameter is lower-case id, so the unqualified assignment reaches the field ID without
	 * needing this.
	 */
	public void setID(String id) {
		ID = id;
	}

	public String getCalibName() {
		return calibName;
	}

	public void setCalibName(String calibName) {
		this.calibName = calibName;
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

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getCalibType() {
		return calibType;
	}

	public void setCalibType(String calibType) {
		this.calibType = calibType;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	public String getBussinessSource() {
		return bussinessSource;
	}

	public void setBussinessSource(String bussinessSource) {
		this.bussinessSource = bussinessSource;
	}

	public String getModelNo() {
		return modelNo;
	}
	
	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}
	
}
