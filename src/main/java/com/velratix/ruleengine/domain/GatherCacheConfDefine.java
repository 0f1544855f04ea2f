/*
 * Describes one cache item configured for a rule set, linking a rule set ID to an item ID with
 * cache and business types, all as unvalidated strings with plain accessors.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/*
 * 规则集缓存配置
 */
public class GatherCacheConfDefine extends BaseDomain {

	private static final long serialVersionUID = 124897725934269305L;

	private String gatherCacheId;

	// 规则集ID
	private String gatherId;

	// 缓存项ID
	private String itemId;

	/**
	 * Holds several item IDs at once beside the single itemId; nothing here keeps the two
	 * consistent.
	 */
	private String[] itemIdArray;

	// 缓存类型
	private String cachesType;

	// 业务类型
	private String businessType;

	public String getGatherCacheId() {
		return gatherCacheId;
	}

	public void setGatherCacheId(String gatherCacheId) {
		this.gatherCacheId = gatherCacheId;
	}

	public String getGatherId() {
		return gatherId;
	}

	public void setGatherId(String gatherId) {
		this.gatherId = gatherId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	/**
	 * Returns the stored array itself, so changes by a caller are seen by every holder of this
	 * object.
	 */
	public String[] getItemIdArray() {
		return itemIdArray;
	}

	public void setItemIdArray(String[] itemIdArray) {
		this.itemIdArray = itemIdArray;
	}

	public String getCachesType() {
		return cachesType;
	}

	public void setCachesType(String cachesType) {
		this.cachesType = cachesType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

}
