package com.velratix.ruleengine.domain;

import java.io.Serializable;

public class RuleCoverageRef implements Serializable {

	private String dutyCode;// 责任
	private String planCode;// 保险代码
	private String ruleDutyCode; // 责任


	/**
	 * dutyCode
	 * 
	 * @return String
	 */
	public String getDutyCode() {
		return dutyCode;
	}

	/**
	 * dutyCode
	 * 
	 * @param dutyCode
	 */
	public void setDutyCode(String dutyCode) {
		this.dutyCode = dutyCode;
	}

	/**
	 * planCode
	 * 
	 * @return String
	 */
	public String getPlanCode() {
		return planCode;
	}

	/**
	 * planCode
	 * 
	 * @param planCode
	 */
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	/**
	 * ruleDutyCode
	 * 
	 * @return String
	 */
	public String getRuleDutyCode() {
		return ruleDutyCode;
	}

	/**
	 * ruleDutyCode
	 * 
	 * @param ruleDutyCode
	 */
	public void setRuleDutyCode(String ruleDutyCode) {
		this.ruleDutyCode = ruleDutyCode;
	}

	
	/**
	 * getDutyCodeKey2A
	 * @return String
	 */
	public String getDutyCodeKey2A(){
		// Joins the plan and duty codes with an underscore. planCode "P1" and dutyCode "D2" give
		// "P1_D2", and a null part becomes the text "null".
		return ""+planCode+"_"+dutyCode;
	}
	
	/**
	 * getDutyCodeKey1A
	 * @return String
	 */
	public String getDutyCodeKey1A(){
		// Unlike the 2A key, this is dutyCode alone and stays null when unset.
		return dutyCode;
	}
	
	
}
