/*
 * Inherits every RuleRequest field and accessor unchanged, adding only a serialization ID.
 */
package com.velratix.ruleengine.domain;

public class TableRequest extends RuleRequest {

	private static final long serialVersionUID = -2409382936946751879L;

}
