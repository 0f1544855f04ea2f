/*
 * Carries a flat set of calibration dimension values as plain Strings with no logic: ID,
 * department, channel source, apply and business type, touch type, plan code and biz type. It
 * implements Serializable directly rather than extending BaseDomain. Unlike the Calib entry
 * classes, it has no rule reference or valid flag.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;

/**
 * 矫正返回器
 */
public class CalibBack implements Serializable {


	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 4966671679794953152L;
	private String calibId;
    private String departmentCode;
    private String channelSourceCode;
    private String applyType;
    private String businessType;
    private String touchType;
    private String planCode;
    private String bizType;
	public String getCalibId() {
		return calibId;
	}
	public void setCalibId(String calibId) {
		this.calibId = calibId;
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
	public String getApplyType() {
		return applyType;
	}
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public String getTouchType() {
		return touchType;
	}
	public void setTouchType(String touchType) {
		this.touchType = touchType;
	}
	public String getPlanCode() {
		return planCode;
	}
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}
	public String getBizType() {
		return bizType;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
    
}
