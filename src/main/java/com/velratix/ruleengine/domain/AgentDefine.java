/*
 * Holds one agent record's code, Chinese name, department and organisation fields, plus a validity
 * flag, as plain properties on top of BaseDomain; it has no logic beyond its getters and setters.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class AgentDefine extends BaseDomain {
	private static final long serialVersionUID = -698017456026710617L;
	private String agentCode;
	private String agentChineseName;
	private String userDept;
	private String subOrganFlag;
	
	private String departmentCode;
	/**
	 * isvalidate is a free-form String; nothing here checks or normalises its value, so callers
	 * decide what counts as valid.
	 */
	private String isvalidate;
	
	public String getIsvalidate() {
		return isvalidate;
	}
	public void setIsvalidate(String isvalidate) {
		this.isvalidate = isvalidate;
	}
	public String getDepartmentCode() {
		return departmentCode;
	}
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}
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
	public String getAgentCode() {
		return agentCode;
	}
	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}
	public String getAgentChineseName() {
		return agentChineseName;
	}
	public void setAgentChineseName(String agentChineseName) {
		this.agentChineseName = agentChineseName;
	}
	
}
