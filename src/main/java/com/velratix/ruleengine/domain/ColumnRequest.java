/*
 * Bundles the input fact with the DecisionColumn to evaluate, set through the two-argument
 * constructor or through the setters.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.HashMap;

public class ColumnRequest extends BaseDomain {

	private static final long serialVersionUID = -499916873828545563L;

	private Object fact;

	private DecisionColumn column;

	public ColumnRequest() {

	}

	public ColumnRequest(Object fact, DecisionColumn column) {

		this.fact = fact;
		this.column = column;
	}

	public DecisionColumn getColumn() {
		return column;
	}

	public void setColumn(DecisionColumn column) {
		this.column = column;
	}

	public Object getFact() {
		// When no fact was set, a new empty HashMap is returned without being stored, so callers
		// never see null here; each such call gives a fresh map, and anything put into it is lost.
		if (fact == null) {
			return new HashMap();
		}
		return fact;
	}

	public void setFact(Object fact) {
		this.fact = fact;
	}

}
