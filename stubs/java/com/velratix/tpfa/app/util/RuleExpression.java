/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.util;

import com.velratix.tpfa.app.dto.ExpVarObject;
import com.velratix.tpfa.app.dto.Expression;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 计算已编译的规则条件表达式。
 */
public class RuleExpression {

	/**
	 * "c"：取事实中与表达式同名的值（ExpVarObject 取其 varValue），判断是否落在区间内。
	 */
	public static boolean evalC(Expression exp, Map facts) {
		Object value = facts == null ? null : facts.get(exp.getName());
		if (value instanceof ExpVarObject) {
			value = ((ExpVarObject) value).getVarValue();
		}
		return value != null && inInterval(exp, value.toString());
	}

	/**
	 * "s"：字符串相等；"n"：数值落在区间内。
	 */
	public static boolean eval(Expression exp, String value) {
		if (value == null) {
			return false;
		}
		if ("s".equals(exp.getType())) {
			return exp.getExp().equals(value.trim());
		}
		return inInterval(exp, value);
	}

	private static boolean inInterval(Expression exp, String value) {
		try {
			return exp.includes(new BigDecimal(value.trim()));
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
