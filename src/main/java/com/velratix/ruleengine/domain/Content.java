/*
 * Wraps one string value of a column expression, set through the constructor or the setter.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;

/*
 * 列表达式内容
 */
public class Content implements Serializable {

	private static final long serialVersionUID = -7132710944832582897L;

	private String value;

	/**
	 * The only constructor, so there is no no-argument form.
	 */
	public Content(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
