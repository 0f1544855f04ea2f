/*
 * Records one user's permission: user ID, English name and a permission flag, each a plain string
 * with accessors.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 用户权限
 */
public class UserPopedom extends BaseDomain {

	private static final long serialVersionUID = -6662751991543636887L;

	// 用户ID
	private String userId;

	// 用户名
	private String englishName;

	// 权限标志
	private String isValidate;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getIsValidate() {
		return isValidate;
	}

	/**
	 * Accepts any String, including null; this class checks no allowed flag values.
	 */
	public void setIsValidate(String isValidate) {
		this.isValidate = isValidate;
	}

}
