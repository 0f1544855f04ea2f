/*
 * Describes how a calibration business type is matched: which table and dimensionality to use,
 * plus the channel source type, match type, priority and order, and cache and multi-result flags,
 * all held as Strings. Two methods build cache keys from calibBusinessType. One adds a fixed NULL
 * suffix, and the other adds channelSourceType when it is set.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class CalibRelation extends BaseDomain {
	private static final long serialVersionUID = 3534480379070159243L;
	private String calibRelationId;
	private String calibBusinessType;
	private String calibTable;
	private String calibDimensionality;
	private String channelSourceType;
	private String matchType;
	/**
	 * matchPriority, matchOrder, cacheEnable and isMoreResult are Strings; nothing here parses or
	 * compares them.
	 */
	private String matchPriority;
	private String matchOrder;
	private String cacheEnable;
	private String isMoreResult;

	
	public String getChannelSourceType() {
		return channelSourceType;
	}

	public void setChannelSourceType(String channelSourceType) {
		this.channelSourceType = channelSourceType;
	}

	public String getCalibRelationId() {
		return calibRelationId;
	}

	public void setCalibRelationId(String calibRelationId) {
		this.calibRelationId = calibRelationId;
	}

	public String getCalibBusinessType() {
		return calibBusinessType;
	}

	public void setCalibBusinessType(String calibBusinessType) {
		this.calibBusinessType = calibBusinessType;
	}

	public String getCalibTable() {
		return calibTable;
	}

	public void setCalibTable(String calibTable) {
		this.calibTable = calibTable;
	}

	public String getCalibDimensionality() {
		return calibDimensionality;
	}

	public void setCalibDimensionality(String calibDimensionality) {
		this.calibDimensionality = calibDimensionality;
	}
	
	/*
	 * 拼接缓存KEY(calibBusinessType_NULL)
	 */
	public String getkey() {
		// Ignores channelSourceType, so calibBusinessType "A" gives A_NULL; a null
		// calibBusinessType is appended as the text null, giving null_NULL.
		StringBuilder buf = new StringBuilder();
		buf.append(this.calibBusinessType);
		buf.append("_");
		buf.append("NULL");
		return buf.toString();
	}
	public String getMatchType() {
		return matchType;
	}

	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}

	/*
	 * 拼接缓存KEY(calibBusinessType_channelSourceType)，channelSourceType为空时用NULL
	 */
	public String getkey2() {
		StringBuilder buf = new StringBuilder();
		buf.append(this.calibBusinessType);
		buf.append("_");

		// Whitespace-only counts as blank, so "A" with "  " gives A_NULL, the same key getkey
		// builds. A non-blank value is appended untrimmed, so "A" with " X" gives A_ X.
		if (this.channelSourceType == null || this.channelSourceType.trim().length() == 0) {
			buf.append("NULL");
		} else {
			buf.append(this.channelSourceType);
		}
		return buf.toString();
	}

	public String getMatchPriority() {
		return matchPriority;
	}

	public void setMatchPriority(String matchPriority) {
		this.matchPriority = matchPriority;
	}

	public String getMatchOrder() {
		return matchOrder;
	}

	public void setMatchOrder(String matchOrder) {
		this.matchOrder = matchOrder;
	}

	public String getCacheEnable() {
		return cacheEnable;
	}

	public void setCacheEnable(String cacheEnable) {
		this.cacheEnable = cacheEnable;
	}

	public String getIsMoreResult() {
		return isMoreResult;
	}

	public void setIsMoreResult(String isMoreResult) {
		this.isMoreResult = isMoreResult;
	}

	
}
