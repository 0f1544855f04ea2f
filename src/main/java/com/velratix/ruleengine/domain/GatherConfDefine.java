/*
 * Describes a rule set: its ID, name, description, type and permission as strings, plus an ID
 * array and a list of cache items, each exposed by a getter and setter with no checks or defaults.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/*
 * 规则集配置
 */
public class GatherConfDefine extends BaseDomain {

	private static final long serialVersionUID = -536609693263414014L;

	// 规则集ID
	private String gatherId;

	// 规则集名称
	private String gatherName;

	// 规则集描述（服务地址）
	private String gatherDepict;

	// 规则集类型
	private String gatherType;

	// 规则集权限
	private String gatherAuthority;

	/**
	 * Carries several rule set IDs alongside the single gatherId; the class does not keep them in
	 * step.
	 */
	private String[] gatherIdArray;

	// 缓存项
	private List itemsList;

	public String getGatherId() {
		return gatherId;
	}

	public void setGatherId(String gatherId) {
		this.gatherId = gatherId;
	}

	public String getGatherName() {
		return gatherName;
	}

	public void setGatherName(String gatherName) {
		this.gatherName = gatherName;
	}

	public String getGatherDepict() {
		return gatherDepict;
	}

	public void setGatherDepict(String gatherDepict) {
		this.gatherDepict = gatherDepict;
	}

	public String getGatherType() {
		return gatherType;
	}

	public void setGatherType(String gatherType) {
		this.gatherType = gatherType;
	}

	public String getGatherAuthority() {
		return gatherAuthority;
	}

	public void setGatherAuthority(String gatherAuthority) {
		this.gatherAuthority = gatherAuthority;
	}

	public String[] getGatherIdArray() {
		return gatherIdArray;
	}

	public void setGatherIdArray(String[] gatherIdArray) {
		this.gatherIdArray = gatherIdArray;
	}

	/**
	 * Raw List, so elements come back as Object and callers must cast; null until setItemsList is
	 * called.
	 */
	public List getItemsList() {
		return itemsList;
	}

	public void setItemsList(List itemsList) {
		this.itemsList = itemsList;
	}

}
