/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.util;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 计算四则运算表达式（+ - * /，可带负号），如 "100*0.8"，结果为 BigDecimal。
 */
public class CalculateExpression {

	private String exp;

	private int pos;

	public void setExp(String exp) {
		this.exp = exp;
	}

	public Object calcExp() {
		pos = 0;
		BigDecimal result = sum();
		skipBlanks();
		if (pos < exp.length()) {
			throw new IllegalArgumentException("无法识别的表达式：" + exp);
		}
		return result;
	}

	private BigDecimal sum() {
		BigDecimal result = product();
		while (true) {
			if (accept('+')) {
				result = result.add(product());
			} else if (accept('-')) {
				result = result.subtract(product());
			} else {
				return result;
			}
		}
	}

	private BigDecimal product() {
		BigDecimal result = number();
		while (true) {
			if (accept('*')) {
				result = result.multiply(number());
			} else if (accept('/')) {
				result = result.divide(number(), MathContext.DECIMAL64);
			} else {
				return result;
			}
		}
	}

	private BigDecimal number() {
		boolean negative = accept('-');
		skipBlanks();
		int start = pos;
		while (pos < exp.length()) {
			char c = exp.charAt(pos);
			char prev = pos > start ? Character.toUpperCase(exp.charAt(pos - 1)) : ' ';
			if (!(Character.isDigit(c) || c == '.' || c == 'E' || c == 'e' || (prev == 'E' && (c == '+' || c == '-')))) {
				break;
			}
			pos++;
		}
		BigDecimal value = new BigDecimal(exp.substring(start, pos));
		return negative ? value.negate() : value;
	}

	private boolean accept(char c) {
		skipBlanks();
		if (pos < exp.length() && exp.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void skipBlanks() {
		while (pos < exp.length() && Character.isWhitespace(exp.charAt(pos))) {
			pos++;
		}
	}
}
