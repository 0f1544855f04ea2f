/*
 * Holds one member of a package as a relation id, its package id, and an object code and name, all
 * strings with plain accessors.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 集合包内对象
 */
public class CollectionRelation extends BaseDomain {

	private static final long serialVersionUID = -1109606245128079614L;

	// 关联ID
	private String relationId;

	// 包ID
	private String packageId;

	// 对象代码
	private String objCode;

	// 对象名称
	private String objName;

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getPackageId() {
		return packageId;
	}

	/**
	 * Nothing in this class checks that packageId refers to an existing package.
	 */
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getObjCode() {
		return objCode;
	}

	public void setObjCode(String objCode) {
		this.objCode = objCode;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

}
