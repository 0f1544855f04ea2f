/*
 * Holds one column expression fragment: its text value plus a raw list of contents.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.List;

/*
 * 列表达式片段
 */
public class Segment implements Serializable {

	private static final long serialVersionUID = -4696820023085706424L;

	private String value;

	private List contents;

	/**
	 * The only constructor, so a value is given on creation; contents stays null until setContents
	 * is called.
	 */
	public Segment(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public List getContents() {
		return contents;
	}

	public void setContents(List contents) {
		this.contents = contents;
	}

}
