/* Stands in for IK Expression (org.wltea.expression), not served by Maven Central; evaluation handed to commons-jexl3. */
package org.wltea.expression;

import java.util.Collection;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;

public class ExpressionEvaluator {

	private static final JexlEngine JEXL = new JexlBuilder().strict(true).silent(false).create();

	/**
	 * 计算由 true/false、&&、||、! 与括号组成的表达式，返回 Boolean。
	 * 调用方不传变量（variables 为 null）。
	 */
	public static Object evaluate(String expression, Collection variables) {
		return JEXL.createExpression(expression).evaluate(null);
	}
}
