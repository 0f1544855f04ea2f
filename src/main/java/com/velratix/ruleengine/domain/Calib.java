/*
 * Describes one calibration record keyed by department, channel, business type and apply type,
 * with one rule slot for each of twelve categories: forbidden, customer-forbidden, must, limit,
 * subject, deliver, priority, follow-up, claim, survey, settle and calib. Each slot is a triple of
 * an ID string, a display-name string and a CalibRule object. The three parts are held in
 * independent fields, so setting one part of a triple leaves the other two unchanged. Apart from a
 * toString that prints the five key fields, the class only stores and returns values.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/**
 * 规则
 */
public class Calib extends BaseDomain {
	/**
	 * Fixed serial version used by Java serialization for this BaseDomain subclass;
	 * getSerialVersionUID below exposes it statically.
	 */
	private static final long serialVersionUID = 3534480379070159243L;
	// 序号
	private String calibId;
	// 机构编码
	private String departmentCode;
	// 渠道编码
	private String channelSourceCode;
	//渠道细分编码
	 private String channelSubitemCode;
	 //渠道细分名字
	 private String channelSubitemName;
	// 业务类型 编码
	private String businessType;
	// 投保方式 编码
	private String applyType;
	//用于存放查询机构时用到IN的变量
	private List departmentCodes;
	//业务来源
	private String bussinessSource;
	
	/**
	 * 【规则id】 禁用规则
	 */
	private String customerForbiddenRuleId;
	/**
	 * 【字符类型】 禁用规则
	 */
	private String customerForbiddenRuleName;
	/**
	 * 【对象】 禁用规则
	 */
	private CalibRule customerForbiddenRule;
	// 禁用规则id
	private String forbiddenRuleId;
	// 【字符类型】 禁用规则
	private String forbiddenRuleName;
	// 【对象】 禁用规则
	private CalibRule forbiddenRule;
	// 必选规则id
	private String mustRuleId;
	// 【字符类型】 必选规则
	private String mustRuleName;
	// 【对象】 必选规则
	private CalibRule mustRule;
	// 限制规则id 存入CHANNEL_BUSINESS_APPLYTYPE
	private String limitRuleId;
	// 限制规则name 存入RULE_LIMIT
	private String limitRuleName;
	// 限制规则 存入CALIB_LIMIT
	private CalibRule limitRule;
	// 机构名称
	private String departmentName;
	// 区分子机构
	private String subOrganFlag;
	//营销人员的归属机构
	private String userDept;
	//是否有效 V表示有效I表示无效
	private String validFlag;
	//承保规则ID
	private String subjectRuleId;
	//【字符类型】 承保规则
	private String subjectRuleName;
    // 【对象】 承保规则
	private CalibRule subjectRule;
	//配送规则ID
	private String deliverRuleId;
	//【字符类型】配送规则
	private String deliverRuleName;
    // 【对象】 配送规则
	private CalibRule deliverRule;
	//优先规则ID
	private String priorityRuleId;
	//【字符类型】优先规则
	private String priorityRuleName;
    // 【对象】 优先规则
	private CalibRule priorityRule;
	//回访规则ID
	private String followUpRuleId;
	//【字符类型】回访规则
	private String followUpRuleName;
    // 【对象】 回访规则
	private CalibRule followUpRule;
	
	//理赔规则
	private String claimRuleId;
	//【字符类型】理赔规则
	private String claimRuleName;
	//【对象】理赔规则
	private CalibRule claimRule;
	
	/**
	 * 【规则id】 核保规则
	 */
	private String surveyRuleId;
	/**
	 * 【字符类型】 核保规则
	 */
	private String surveyRuleName;
	/**
	 * 【对象】 核保规则
	 */
	private CalibRule surveyRule;
	
	/**
	 * 【规则id】 结算规则
	 */
	private String settleRuleId;
	/**
	 * 【字符类型】 结算规则
	 */
	private String settleRuleName;
	/**
	 * 【对象】 结算规则
	 */
	private CalibRule settleRule;
	
	//校验规则ID
	private String calibRuleId;
	//【字符类型】校验规则
	private String calibRuleName;
    // 【对象】校验规则
	private CalibRule calibRule;
	//接触方式
	private String touchType;
	//业务类型
	private String bizType;
	//类别(规则类别)
	private String ruleType;
	//费用校验类型
	private String calibType;
	//付费项目/保险计划
	private String planCode;
	//不计价标识
	private boolean unprice;
	//区分有无数据
	private String calibBusinessType;
	//业务线类型
	private String bussinessLineType;
	
	//型号
	private String modelNo;
	
	
	
	public String getBussinessLineType() {
		return bussinessLineType;
	}

	public void setBussinessLineType(String bussinessLineType) {
		this.bussinessLineType = bussinessLineType;
	}

	/**
	 * ruleType and calibType are separate strings; nothing in this class ties the rule type to
	 * which of the rule triples is filled.
	 */
	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public String getClaimRuleId() {
		return claimRuleId;
	}

	public void setClaimRuleId(String claimRuleId) {
		this.claimRuleId = claimRuleId;
	}

	public String getClaimRuleName() {
		return claimRuleName;
	}

	public void setClaimRuleName(String claimRuleName) {
		this.claimRuleName = claimRuleName;
	}

	/**
	 * claimRule, like every CalibRule field here, starts null and stays null until a caller sets
	 * it, even when claimRuleId already holds a value.
	 */
	public CalibRule getClaimRule() {
		return claimRule;
	}

	public void setClaimRule(CalibRule claimRule) {
		this.claimRule = claimRule;
	}

	/**
	 * Static accessor, so it can be called without an instance and always returns the constant
	 * declared at the top of the class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getSubjectRuleId() {
		return subjectRuleId;
	}

	public void setSubjectRuleId(String subjectRuleId) {
		this.subjectRuleId = subjectRuleId;
	}

	public String getSubjectRuleName() {
		return subjectRuleName;
	}

	public void setSubjectRuleName(String subjectRuleName) {
		this.subjectRuleName = subjectRuleName;
	}

	/**
	 * deliverRuleId and deliverRuleName are set separately; passing an ID neither looks up nor
	 * fills the name.
	 */
	public String getDeliverRuleId() {
		return deliverRuleId;
	}

	public void setDeliverRuleId(String deliverRuleId) {
		this.deliverRuleId = deliverRuleId;
	}

	public String getDeliverRuleName() {
		return deliverRuleName;
	}

	public void setDeliverRuleName(String deliverRuleName) {
		this.deliverRuleName = deliverRuleName;
	}

	public String getPriorityRuleId() {
		return priorityRuleId;
	}

	public void setPriorityRuleId(String priorityRuleId) {
		this.priorityRuleId = priorityRuleId;
	}

	public String getPriorityRuleName() {
		return priorityRuleName;
	}

	public void setPriorityRuleName(String priorityRuleName) {
		this.priorityRuleName = priorityRuleName;
	}

	public String getFollowUpRuleId() {
		return followUpRuleId;
	}

	public void setFollowUpRuleId(String followUpRuleId) {
		this.followUpRuleId = followUpRuleId;
	}

	public String getFollowUpRuleName() {
		return followUpRuleName;
	}

	public void setFollowUpRuleName(String followUpRuleName) {
		this.followUpRuleName = followUpRuleName;
	}

	/**
	 * Free-form marker string; this class neither checks it nor derives it from whether any rule
	 * field is set.
	 */
	public String getCalibBusinessType() {
		return calibBusinessType;
	}

	public void setCalibBusinessType(String calibBusinessType) {
		this.calibBusinessType = calibBusinessType;
	}

	/**
	 * Primitive boolean, so a new Calib reports false until setUnprice(true) is called.
	 */
	public boolean isUnprice() {
		return unprice;
	}

	public void setUnprice(boolean unprice) {
		this.unprice = unprice;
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

	public String getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	public String getUserDept() {
		return userDept;
	}

	public void setUserDept(String userDept) {
		this.userDept = userDept;
	}

	/**
	 * subOrganFlag, userDept and departmentCode are independent; setting departmentCode does not
	 * fill the other two or departmentName.
	 */
	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	public void setSubOrganFlag(String subOrganFlag) {
		this.subOrganFlag = subOrganFlag;
	}

	public String getForbiddenRuleName() {
		return forbiddenRuleName;
	}

	public void setForbiddenRuleName(String forbiddenRuleName) {
		this.forbiddenRuleName = forbiddenRuleName;
	}

	public String getMustRuleName() {
		return mustRuleName;
	}

	public void setMustRuleName(String mustRuleName) {
		this.mustRuleName = mustRuleName;
	}

	public String getLimitRuleName() {
		return limitRuleName;
	}

	public void setLimitRuleName(String limitRuleName) {
		this.limitRuleName = limitRuleName;
	}

	/**
	 * Returns only the object part of the limit triple; limitRuleId and limitRuleName must be read
	 * separately and are not derived from it.
	 */
	public CalibRule getLimitRule() {
		return limitRule;
	}

	public void setLimitRule(CalibRule limitRule) {
		this.limitRule = limitRule;
	}
	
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

	public String getForbiddenRuleId() {
		return forbiddenRuleId;
	}

	public void setForbiddenRuleId(String forbiddenRuleId) {
		this.forbiddenRuleId = forbiddenRuleId;
	}

	public CalibRule getForbiddenRule() {
		return forbiddenRule;
	}

	public void setForbiddenRule(CalibRule forbiddenRule) {
		this.forbiddenRule = forbiddenRule;
	}

	public String getMustRuleId() {
		return mustRuleId;
	}

	public void setMustRuleId(String mustRuleId) {
		this.mustRuleId = mustRuleId;
	}

	public CalibRule getMustRule() {
		return mustRule;
	}

	public void setMustRule(CalibRule mustRule) {
		this.mustRule = mustRule;
	}

	public String getLimitRuleId() {
		return limitRuleId;
	}

	public void setLimitRuleId(String limitRuleId) {
		this.limitRuleId = limitRuleId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	
	/**
	 * Prints only calibId, departmentCode, channelSourceCode, businessType and applyType with
	 * Chinese labels, leaving out every rule field and name. StringBuilder appends a null field as
	 * the text "null". For example, a record with calibId "7" and no department yields "序号 :7;机构编码
	 * :null;渠道编码 :" followed by the remaining fields.
	 */
	@Override
	public String toString() {
		return new StringBuilder("序号 :").append(calibId).append(";机构编码 :").append(departmentCode).append(";渠道编码 :")
				.append(channelSourceCode).append(";业务类型 编码:").append(businessType).append(";投保方式 编码:")
				.append(applyType).toString();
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

	public String getTouchType() {
		return touchType;
	}

	public void setTouchType(String touchType) {
		this.touchType = touchType;
	}

	/**
	 * bizType and businessType are two distinct fields; setting one leaves the other untouched, so
	 * callers must know which one a consumer reads.
	 */
	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public CalibRule getSubjectRule() {
		return subjectRule;
	}

	public void setSubjectRule(CalibRule subjectRule) {
		this.subjectRule = subjectRule;
	}

	public CalibRule getDeliverRule() {
		return deliverRule;
	}

	public void setDeliverRule(CalibRule deliverRule) {
		this.deliverRule = deliverRule;
	}

	public CalibRule getPriorityRule() {
		return priorityRule;
	}

	public void setPriorityRule(CalibRule priorityRule) {
		this.priorityRule = priorityRule;
	}

	public CalibRule getFollowUpRule() {
		return followUpRule;
	}

	public void setFollowUpRule(CalibRule followUpRule) {
		this.followUpRule = followUpRule;
	}

	public String getSurveyRuleId() {
		return surveyRuleId;
	}

	public void setSurveyRuleId(String surveyRuleId) {
		this.surveyRuleId = surveyRuleId;
	}

	public String getSurveyRuleName() {
		return surveyRuleName;
	}

	public void setSurveyRuleName(String surveyRuleName) {
		this.surveyRuleName = surveyRuleName;
	}

	/**
	 * The getter returns exactly the reference last passed to setSurveyRule, or null if none was
	 * set; surveyRuleId and surveyRuleName are not consulted.
	 */
	public CalibRule getSurveyRule() {
		return surveyRule;
	}

	public void setSurveyRule(CalibRule surveyRule) {
		this.surveyRule = surveyRule;
	}

	public String getSettleRuleId() {
		return settleRuleId;
	}

	public void setSettleRuleId(String settleRuleId) {
		this.settleRuleId = settleRuleId;
	}

	public String getSettleRuleName() {
		return settleRuleName;
	}

	public void setSettleRuleName(String settleRuleName) {
		this.settleRuleName = settleRuleName;
	}

	public CalibRule getSettleRule() {
		return settleRule;
	}

	public void setSettleRule(CalibRule settleRule) {
		this.settleRule = settleRule;
	}

	/**
	 * The customer-forbidden triple is separate from the forbidden triple above; setting
	 * customerForbiddenRuleId leaves forbiddenRuleId untouched.
	 */
	public String getCustomerForbiddenRuleId() {
		return customerForbiddenRuleId;
	}

	public void setCustomerForbiddenRuleId(String customerForbiddenRuleId) {
		this.customerForbiddenRuleId = customerForbiddenRuleId;
	}

	public String getCustomerForbiddenRuleName() {
		return customerForbiddenRuleName;
	}

	public void setCustomerForbiddenRuleName(String customerForbiddenRuleName) {
		this.customerForbiddenRuleName = customerForbiddenRuleName;
	}

	public CalibRule getCustomerForbiddenRule() {
		return customerForbiddenRule;
	}

	public void setCustomerForbiddenRule(CalibRule customerForbiddenRule) {
		this.customerForbiddenRule = customerForbiddenRule;
	}

	/**
	 * Channel sub-item code and name are two fields with no link between them; a caller that
	 * changes the code must also set the name itself.
	 */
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

	/**
	 * Raw List with no element type, passed through by reference; nothing here checks the elements
	 * before callers use them.
	 */
	public List getDepartmentCodes() {
		return departmentCodes;
	}

	public void setDepartmentCodes(List departmentCodes) {
		this.departmentCodes = departmentCodes;
	}

	/**
	 * bussinessSource is another independent string, and toString does not include it.
	 */
	public String getBussinessSource() {
		return bussinessSource;
	}

	public void setBussinessSource(String bussinessSource) {
		this.bussinessSource = bussinessSource;
	}

	/**
	 * modelNo is a plain string with no format check; like the other reference fields, it starts
	 * null.
	 */
	public String getModelNo() {
		return modelNo;
	}

	public void setModelNo(String modelNo) {
		this.modelNo = modelNo;
	}

	
}
