/*
 * Holds a code and display-text pair as two strings with plain accessors.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;

/*
 * 通用代码/名称
 */
public class CommonParam implements Serializable {

	private static final long serialVersionUID = -2249852450758199316L;

	// 代码
	private String name;

	// 名称
	private String text;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
