/*
 * Holds one plan definition record: a plan code, a name, the managing department, a flag for
 * whether lower levels are included, the recognized department code and a validity flag. Each is a
 * String with a plain getter and setter, and nothing is checked or derived between them.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class PlanDefine extends BaseDomain {

	/**
	 * Changing this value stops instances serialized under the old value from deserializing.
	 */
	private static final long serialVersionUID = -698017456026710617L;

	private String planCode;
	private String name;//名称
	private String userDept;//管理部门
	private String subOrganFlag;//是否包含下级
	private String departmentCode;//认定的部门
	private String isvalidate;//是否有效
	
	/** getter && setter */
	public String getPlanCode() {
		return planCode;
	}
	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
