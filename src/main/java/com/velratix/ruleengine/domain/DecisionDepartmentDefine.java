/*
 * Maps a department code to a city code, city name and parent city code. It implements
 * Serializable directly instead of extending BaseDomain.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;

/*
 * 机构所属城市
 */
public class DecisionDepartmentDefine implements Serializable {

	private static final long serialVersionUID = -7733077541113621960L;

	// 机构代码
	private String departmentCode;

	// 城市代码
	private String cityCode;

	// 城市名称
	private String cityName;

	// 上级城市代码 0:顶级
	private String cityParentsCode;

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityParentsCode() {
		return cityParentsCode;
	}

	/**
	 * Accepts any string; the top-level marker is not checked here.
	 */
	public void setCityParentsCode(String cityParentsCode) {
		this.cityParentsCode = cityParentsCode;
	}

}
