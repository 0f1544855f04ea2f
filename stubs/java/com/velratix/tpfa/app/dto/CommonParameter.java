/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.dto;

/** A code-table row: code, Chinese label, the collection it belongs to, and a remark used as a flag. */
public class CommonParameter {

	private String collectionCode;

	private String valueCode;

	private String valueChineseName;

	private String remark;

	public String getCollectionCode() {
		return collectionCode;
	}

	public void setCollectionCode(String collectionCode) {
		this.collectionCode = collectionCode;
	}

	public String getValueCode() {
		return valueCode;
	}

	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	public String getValueChineseName() {
		return valueChineseName;
	}

	public void setValueChineseName(String valueChineseName) {
		this.valueChineseName = valueChineseName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
