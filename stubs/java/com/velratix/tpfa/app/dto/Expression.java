/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.dto;

import com.velratix.tpfa.exceptions.MessageException;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

/**
 * 规则条件表达式，由 RuleExpression 计算。类型：
 * "s" 字符串相等；"n" 区间，如 [a,b)、(a,b]，端点为空表示不限；
 * "c" 事实名加区间，如 OD[100000,200000)。
 */
public class Expression {

	private String exp;

	private String type;

	private String name;

	private BigDecimal lower;

	private BigDecimal upper;

	private boolean lowerClosed;

	private boolean upperClosed;

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	/**
	 * 解析表达式；"n"、"c" 的区间格式错误时抛出 MessageException。
	 */
	public void compile() {
		exp = exp == null ? "" : exp.trim();
		if ("s".equals(type)) {
			return;
		}
		int start = 0;
		if ("c".equals(type)) {
			start = StringUtils.indexOfAny(exp, "([");
			name = start > 0 ? exp.substring(0, start).trim() : "";
		}
		String interval = start < 0 ? "" : exp.substring(start);
		int comma = interval.indexOf(',');
		if (comma < 0 || "([".indexOf(interval.charAt(0)) < 0
				|| ")]".indexOf(interval.charAt(interval.length() - 1)) < 0) {
			throw new MessageException("规则内容无法识别，请进行配置或调整。" + exp);
		}
		lowerClosed = interval.charAt(0) == '[';
		upperClosed = interval.charAt(interval.length() - 1) == ']';
		lower = bound(interval.substring(1, comma));
		upper = bound(interval.substring(comma + 1, interval.length() - 1));
	}

	private BigDecimal bound(String text) {
		if (text.trim().length() == 0) {
			return null;
		}
		try {
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			throw new MessageException("规则内容无法识别，请进行配置或调整。" + exp);
		}
	}

	/**
	 * 数值是否落在区间内，空端点不限。
	 */
	public boolean includes(BigDecimal value) {
		if (lower != null && (lowerClosed ? value.compareTo(lower) < 0 : value.compareTo(lower) <= 0)) {
			return false;
		}
		if (upper != null && (upperClosed ? value.compareTo(upper) > 0 : value.compareTo(upper) >= 0)) {
			return false;
		}
		return true;
	}
}
