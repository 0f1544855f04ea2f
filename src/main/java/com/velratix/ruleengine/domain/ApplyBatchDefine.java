/*
 * Carries one apply-batch record and its query parameters between layers. Single values such as
 * the batch ID, state, cache type and department sit beside array and list forms (ruleIds,
 * applyBatchIDs, departmentCodes, cacheTypeArray, calibTypeArray), so one object can describe a
 * multi-value lookup. It has no behaviour of its own beyond getters and setters, and it replaces
 * BaseDomain's deleted-flag setter with one that writes its own field.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.Date;
import java.util.List;

public class ApplyBatchDefine extends BaseDomain {
	private String applyBatchID; // 批次号
	private String applyBatchInfoID; // 批次申请明细序号
	private String batchName; // 批次名称
	private String applyer; // 申请者
	private String state; // 状态
	private String cacheType; // 缓存类型
	private String target; // 适用对象
	private String department; // 部门
	private Date createDate; // 建立日期
	private String deletedFlag; // 删除标识
	/**
	 * Raw List with no element type, so nothing here checks what the caller puts in; the getter
	 * and setter pass the same list reference through.
	 */
	private List departmentCodes;//查询机构用到集合，可用于IN的标签

	private String subOrganFlag; // 用于保存机构信息

	/**
	 * ruleIds and ruleId are separate fields; setting one never updates the other, so a caller
	 * filling the array form must not expect ruleId to be set.
	 */
	private String[] ruleIds;
	private String ruleId;
	private String calibTypes;
	private String[] applyBatchIDs;
	
	private List cacheTypeArray;
	/**
	 * Arrays and lists are stored and returned by reference, so later changes to a caller's array
	 * show through this object's getters.
	 */
	private String[] calibTypeArray;
	
	private String detail;//规则项详情
	private String taskPoolId;//工作流实例
	
	public String getTaskPoolId() {
		return taskPoolId;
	}

	public void setTaskPoolId(String taskPoolId) {
		this.taskPoolId = taskPoolId;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getApplyBatchInfoID() {
		return applyBatchInfoID;
	}

	public void setApplyBatchInfoID(String applyBatchInfoID) {
		this.applyBatchInfoID = applyBatchInfoID;
	}

	public List getCacheTypeArray() {
		return cacheTypeArray;
	}

	public void setCacheTypeArray(List cacheTypeArray) {
		this.cacheTypeArray = cacheTypeArray;
	}

	public String[] getCalibTypeArray() {
		return calibTypeArray;
	}

	public void setCalibTypeArray(String[] calibTypeArray) {
		this.calibTypeArray = calibTypeArray;
	}

	public String[] getApplyBatchIDs() {
		return applyBatchIDs;
	}

	public void setApplyBatchIDs(String[] applyBatchIDs) {
		this.applyBatchIDs = applyBatchIDs;
	}

	public String getCalibTypes() {
		return calibTypes;
	}

	public void setCalibTypes(String calibTypes) {
		this.calibTypes = calibTypes;
	}

	public String[] getRuleIds() {
		return ruleIds;
	}

	public void setRuleIds(String[] ruleIds) {
		this.ruleIds = ruleIds;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	public void setSubOrganFlag(String subOrganFlag) {
		this.subOrganFlag = subOrganFlag;
	}

	public List getDepartmentCodes() {
		return departmentCodes;
	}

	public void setDepartmentCodes(List departmentCodes) {
		this.departmentCodes = departmentCodes;
	}

	public String getDeletedFlag() {
		return deletedFlag;
	}

	/**
	 * Writes the deletedFlag field declared in this class instead of calling super, and
	 * getDeletedFlag above reads that same field.
	 */
	@Override
	public void setDeletedFlag(String deletedFlag) {
		this.deletedFlag = deletedFlag;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getApplyBatchID() {
		return applyBatchID;
	}

	public void setApplyBatchID(String applyBatchID) {
		this.applyBatchID = applyBatchID;
	}

	public String getBatchName() {
		return batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public String getApplyer() {
		return applyer;
	}

	public void setApplyer(String applyer) {
		this.applyer = applyer;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCacheType() {
		return cacheType;
	}

	public void setCacheType(String cacheType) {
		this.cacheType = cacheType;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}
}
