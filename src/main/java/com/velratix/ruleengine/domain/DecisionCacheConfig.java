/*
 * Holds one cache definition as id, name, type, column define id, query statement id and parameter
 * string, with plain accessors and no checks.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 决策缓存配置
 */
public class DecisionCacheConfig extends BaseDomain {

	/**
	 * A negative serialVersionUID is valid; only its equality with the value in a serialized
	 * stream matters.
	 */
	private static final long serialVersionUID = -9367346998645906L;

	// 缓存ID
	private String cacheId;

	// 缓存名称
	private String cacheName;

	// 缓存类型 PAC;COL;PAR
	private String cacheType;

	// 列定义ID
	private String columnDefineId;

	// 查询语句ID
	private String sqlId;

	// 查询参数，多个以;分隔
	private String param;

	public String getCacheId() {
		return cacheId;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public String getCacheName() {
		return cacheName;
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	public String getCacheType() {
		return cacheType;
	}

	/**
	 * Accepts any string; nothing here limits it to the listed types.
	 */
	public void setCacheType(String cacheType) {
		this.cacheType = cacheType;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getSqlId() {
		return sqlId;
	}

	public void setSqlId(String sqlId) {
		this.sqlId = sqlId;
	}

	public String getParam() {
		return param;
	}

	/**
	 * Stored as one string, so splitting it on ';' is left to whoever reads it.
	 */
	public void setParam(String param) {
		this.param = param;
	}

}
