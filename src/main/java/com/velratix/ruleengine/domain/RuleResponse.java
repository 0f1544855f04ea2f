/*
 * Wraps the list of execution results returned for a rule run; the list is raw, so callers cast
 * each element.
 */
package com.velratix.ruleengine.domain;

import java.io.Serializable;
import java.util.List;

/*
 * 规则执行响应
 */
public class RuleResponse implements Serializable {

	private static final long serialVersionUID = -8547812999376802040L;

	// 执行结果
	private List results;

	public List getResults() {
		return results;
	}

	public void setResults(List results) {
		this.results = results;
	}

}
