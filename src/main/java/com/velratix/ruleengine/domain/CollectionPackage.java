/*
 * Holds a package with its id, name, vehicle flag, cache time, member list, user department, a
 * package id to exclude from queries, relation ids to delete, and a risk code and name. Accessors
 * store and return references as given, with no copying or checks.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.Date;
import java.util.List;

/*
 * 集合包
 */
public class CollectionPackage extends BaseDomain {

	private static final long serialVersionUID = 7292862740996017546L;

	// 包ID
	private String packageId;

	// 包名称
	private String packageName;

	// 是否车险
	private String isvehicle;

	// 放入缓存的时间
	private Date inceptionDate;

	// 包内对象
	private List collectionRelationList;

	// 用户部门
	private String userDept;

	// 查询条件：排除的包ID
	private String packageIdNot;

	// 待删除的关联ID
	private List relationIdList;

	// 险别代码
	private String autoRiskCode;

	// 险别名称
	private String autoRiskChnName;

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getIsvehicle() {
		return isvehicle;
	}

	public void setIsvehicle(String isvehicle) {
		this.isvehicle = isvehicle;
	}

	/**
	 * Returns the stored Date object itself; Date is mutable, so a caller that changes it changes
	 * this package's value.
	 */
	public Date getInceptionDate() {
		return inceptionDate;
	}

	public void setInceptionDate(Date inceptionDate) {
		this.inceptionDate = inceptionDate;
	}

	/**
	 * The list is raw, so its element type is unchecked, and it is returned without copying.
	 */
	public List getCollectionRelationList() {
		return collectionRelationList;
	}

	public void setCollectionRelationList(List collectionRelationList) {
		this.collectionRelationList = collectionRelationList;
	}

	public String getUserDept() {
		return userDept;
	}

	public void setUserDept(String userDept) {
		this.userDept = userDept;
	}

	public String getPackageIdNot() {
		return packageIdNot;
	}

	/**
	 * A plain string like packageId; this class does nothing with it beyond storing it.
	 */
	public void setPackageIdNot(String packageIdNot) {
		this.packageIdNot = packageIdNot;
	}

	public List getRelationIdList() {
		return relationIdList;
	}

	/**
	 * Raw List; nothing here ties its entries to collectionRelationList.
	 */
	public void setRelationIdList(List relationIdList) {
		this.relationIdList = relationIdList;
	}

	public String getAutoRiskCode() {
		return autoRiskCode;
	}

	public void setAutoRiskCode(String autoRiskCode) {
		this.autoRiskCode = autoRiskCode;
	}

	public String getAutoRiskChnName() {
		return autoRiskChnName;
	}

	public void setAutoRiskChnName(String autoRiskChnName) {
		this.autoRiskChnName = autoRiskChnName;
	}

}
