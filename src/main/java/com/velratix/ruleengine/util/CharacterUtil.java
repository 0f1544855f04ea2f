/*
 * Reduces a rule, given as a list of Segment or Content items, to one boolean. getResultBoolean
 * calls getResultString, which picks a builder by dealType. Each builder walks the items in order
 * and emits a text token for each one. An item is either an operator, translated through one of
 * the static splitter maps, or the literal "true"/"false" from comparing the item with the facts.
 * The joined string, such as "true||!false", is then evaluated by ExpressionEvaluator. Facts are
 * usually a Map of named values; vars holds either the keys substituted into content expressions
 * or the CollectionPackage objects looked up by package ID, depending on the rule type.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.ruleengine.domain.Content;
import com.velratix.ruleengine.domain.Segment;
import com.velratix.tpfa.app.dto.ExpVarObject;
import com.velratix.tpfa.app.dto.Expression;
import com.velratix.tpfa.app.util.CalculateExpression;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.RuleExpression;
import com.velratix.tpfa.exceptions.MessageException;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.wltea.expression.ExpressionEvaluator;

public class CharacterUtil {
	// 字符串匹配定义常用量
	public static final String FALSE = "false";
	public static final String TRUE = "true";
	// 主险种列表
	public static final String[] COVERAGE_CHIEF = { "CBD", "OD", "CDA", "TP", "THEFT", "DL", "PL" };
	/**
	 * getNumberResultTwo treats a fact numerically equal to this as satisfied. compareTo ignores
	 * scale, so "-99.0" matches as well.
	 */
	private static final BigDecimal ERROR_99 = new BigDecimal("-99");

	/**
	 * These flag values select, in getPackageResult, which fact key is read and how it is matched.
	 */
	private static final String VEHICLE = "VEHICLE";
	private static final String AGENT = "AGENT";
	private static final String LASTAGENT = "LASTAGENT";
	private static final String SALEGROUP = "SALEGROUP";
	private static final String LINESALE = "LINESALE";
	private static final String PRODUCT = "PRODUCT";
	private static final String PLAN = "PLAN";

	/**
	 * 由规则内容获取计算结果。
	 * 
	 * @param list
	 *          规则
	 * @param dealType
	 *          处理类型
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @param flag
	 *          业务类型
	 * @return boolean 是否满足规则要求
	 */
	public static boolean getResultBoolean(List list, String dealType, Object facts, Map vars, String flag) {
		// getResultString returns "true" for a null or empty list, so an empty rule passes.
		String expression = CharacterUtil.getResultString(list, dealType, facts, vars, flag);
		try {
			// No variable map is supplied, so the string may contain only literals and operators
			// produced by the builders. The result is cast to Boolean.
			return (Boolean) ExpressionEvaluator.evaluate(expression, null);
		} catch (Exception e) {
			// Any evaluation failure is rethrown as MessageException carrying the evaluator's
			// message, including a non-Boolean result that fails the cast.
			throw new MessageException("规则内容无法识别，请进行配置或调整（" + e.getMessage() + "）。");
		}
	}

	/**
	 * Maps segment-level operator tokens to evaluator syntax: "&" becomes "&&", "|" becomes "||",
	 * braces become parentheses and "!" is kept. getSegmentResult matches the whole segment value
	 * against these keys.
	 */
	private static final Map SPLITOR_SEGMENT_TYPES = new HashMap();
	static {
		SPLITOR_SEGMENT_TYPES.put("&", "&&");
		SPLITOR_SEGMENT_TYPES.put("|", "||");
		SPLITOR_SEGMENT_TYPES.put("{", "(");
		SPLITOR_SEGMENT_TYPES.put("}", ")");
		SPLITOR_SEGMENT_TYPES.put("!", "!");
	}

	/**
	 * 拆分符判断（段拆分）。
	 * 
	 * @param ch
	 *          拆分符
	 * @return 是否拆分符
	 */
	private static boolean isSegmentSplitor(char ch) {
		if ('&' == ch || '|' == ch || '{' == ch || '}' == ch || '!' == ch) {
			return true;
		}
		return false;
	}

	/**
	 * 拆分符获取。
	 * 
	 * @param key
	 *          拆分符
	 * @return 转换后的拆分符
	 */
	private static String getSegSplit(String key) {
		// Returns null for any value that is not an operator key; getSegmentResult takes null to
		// mean the segment is a condition that must be evaluated.
		return (String) SPLITOR_SEGMENT_TYPES.get(key);
	}

	/**
	 * Only the keys matter here, because every value equals its key. getContentResult passes these
	 * tokens through unchanged instead of substituting and calculating them.
	 */
	private static final Map SPLITOR_CONTENT_TYPES = new HashMap();
	static {
		SPLITOR_CONTENT_TYPES.put("(", "(");
		SPLITOR_CONTENT_TYPES.put(")", ")");
		SPLITOR_CONTENT_TYPES.put("[", "[");
		SPLITOR_CONTENT_TYPES.put("]", "]");
		SPLITOR_CONTENT_TYPES.put(",", ",");
	}

	/**
	 * 拆分符判断（内容拆分）。
	 * 
	 * @param ch
	 *          拆分符
	 * @return 是否拆分符
	 */
	private static boolean isContentSplitor(char ch) {
		if ('(' == ch || ')' == ch || '[' == ch || ']' == ch || ',' == ch) {
			return true;
		}
		return false;
	}

	// 拆分符：括号
	private static boolean isContentSplitor(String key) {
		// The lookup is on the whole string, so "(" matches but "(1" does not.
		return SPLITOR_CONTENT_TYPES.containsKey(key);
	}

	private static String getContenSplit(String key) {
		return (String) SPLITOR_CONTENT_TYPES.get(key);
	}

	/**
	 * Content-level operators for string, number and package rules. ";" means OR, "&" means AND
	 * and "!" means NOT.
	 */
	private static final Map SPLITOR_STRING_TYPES = new HashMap();
	static {
		SPLITOR_STRING_TYPES.put(";", "||");
		SPLITOR_STRING_TYPES.put("!", "!");
		SPLITOR_STRING_TYPES.put("&", "&&");
	}

	/**
	 * 拆分符判断（字符串拆分）。
	 * 
	 * @param ch
	 *          拆分符
	 * @return 是否拆分符
	 */
	private static boolean isStringSplitor(char ch) {
		if (';' == ch || '!' == ch) {
			return true;
		}
		return false;
	}

	private static boolean isStringSplitor(String key) {
		return SPLITOR_STRING_TYPES.containsKey(key);
	}

	/**
	 * 由内容关键字获取关键字匹配后的处理结果。
	 * 
	 * @param key
	 *          关键字
	 * @return 处理结果
	 */
	private static String getStringSplit(String key) {
		// A non-null result makes the caller emit the item as an operator without looking at the
		// facts.
		return (String) SPLITOR_STRING_TYPES.get(key);
	}

	/**
	 * 校验表达式中的括号与逗号，存在时须为一个左括号、一个逗号、一个右括号。
	 * 
	 * @param expression
	 *          表达式
	 * @return 结果
	 */
	private static boolean isInterval(String expression) {
		// Counts round brackets, square brackets and commas so the interval shape can be checked.
		int numZXKH = 0;
		int numYXKH = 0;
		int numZZKH = 0;
		int numYZKH = 0;
		int numDH = 0;
		for (int i = 0; i < expression.length(); i++) {
			String str = expression.substring(i, i + 1);
			if (str.equals("(")) {
				numZXKH++;
			} else if (str.equals(")")) {
				numYXKH++;
			} else if (str.equals("[")) {
				numZZKH++;
			} else if (str.equals("]")) {
				numYZKH++;
			} else if (str.equals(",")) {
				numDH++;
			}
		}
		int numAllSplit = numZXKH + numYXKH + numZZKH + numYZKH + numDH;
		int leftSplit = numZXKH + numZZKH;
		int rightSplit = numYXKH + numYZKH;
		int comma = numDH;
		// A value passes when it has none of these characters, or exactly one opening bracket, one
		// closing bracket and one comma. For example, "[1,5)" gives 3/1/1/1 and passes, while
		// "(1,2,3)" has four split characters and throws.
		if (numAllSplit > 0 && !(numAllSplit == 3 && leftSplit == 1 && rightSplit == 1 && comma == 1)) {
			throw new com.velratix.tpfa.exceptions.MessageException("规则内容无法识别，请进行配置或调整。" + expression);
		}
		// The result is true on every path that does not throw, so callers rely only on the
		// exception.
		return true;
	}

	/**
	 * 由规则内容对象获取规则内容计算后的结果。
	 * 
	 * @param content
	 *          规则内容对象
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 计算结果
	 */
	private static String getContentResult(Content content, Object facts, Map vars) {
		// A non-empty, non-bracket value gets fact substitution and is then calculated. Brackets,
		// commas and empty values are returned as they are, which lets interval text such as "[",
		// ",", ")" survive concatenation.
		if (!CommonFunctions.isEmpty(content.getValue()) && !isContentSplitor(content.getValue())) {
			String value = replaceFactVars(facts, vars, content.getValue());
			value = calculate(value);
			return value;
		}
		return content.getValue();
	}

	/**
	 * 由规则内容与包中元素的匹配获取匹配后的规则内容。
	 * 
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @param rightStr
	 *          规则内容
	 * @return 匹配结果
	 */
	private static String replaceFactVars(Object facts, Map vars, String rightStr) {
		// Substitution happens only when facts is a Map and vars is non-null; in any other case
		// the text is returned unchanged.
		if (facts != null && facts instanceof Map && vars != null && vars instanceof Map) {
			Map varMap = (Map) vars;
			Map params = (Map) facts;
			Iterator it = varMap.keySet().iterator();
			// The loop iterates the keys of vars, not of facts. Each key found with a non-null
			// fact value is replaced everywhere it occurs in the text, so a short key also matches
			// inside longer words. Keys whose fact is null stay in the text as names.
			while (!varMap.isEmpty() && it != null && it.hasNext()) {
				String varKey = (String) it.next();
				Object objValue = params.get(varKey);
				if (objValue == null) {
					continue;
				}
				rightStr = rightStr.replace(varKey, objValue.toString());
			}
		}
		return rightStr;
	}

	/**
	 * 由表达式获取表达式计算结果。
	 * 
	 * @param rightStr
	 *          表达式
	 * @return 结果
	 */
	private static String calculate(String rightStr) {
		// Any failure is printed and rethrown as MessageException with the offending expression,
		// including a null result that fails on toString.
		try {
			CalculateExpression ce = new CalculateExpression();
			ce.setExp(rightStr);
			Object rel = ce.calcExp();
			return rel.toString();
		} catch (Exception e) {
			e.printStackTrace();
			throw new com.velratix.tpfa.exceptions.MessageException("规则内容无法识别，请进行配置或调整。" + rightStr);
		}
	}

	/**
	 * 由规则内容对象获取结果。
	 * 
	 * @param segment
	 *          规则内容对象
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 计算结果
	 */
	private static String getSegmentResult(Segment segment, Object facts, Map vars) {
		// 段比较符
		String value = segment.getValue();
		// Operator segments return before the content and fact checks, so they are emitted even
		// when facts is null.
		String segSplit = getSegSplit(value);
		if (segSplit != null) {
			return segSplit;
		}
		List contents = segment.getContents();
		// 条件内容为空时返回true
		if (contents == null || contents.size() < 1) {
			// A condition segment with no contents imposes no constraint.
			return CharacterUtil.TRUE;
		}
		// 事实为空时返回false
		if (facts == null) {
			// A condition segment cannot be met without facts.
			return CharacterUtil.FALSE;
		}
		// 判断是否包含括号，并对表达式进行校验
		isInterval(value);
		// The segment value is checked by isInterval before the contents are evaluated; a
		// malformed value throws here.
		return segmentContentsResult(facts, vars, contents);
	}

	private static String segmentContentsResult(Object facts, Map vars, List contents) {
		// A single content is read as a coverage code for judgeCoverage. Two or more contents form
		// a comparison expression.
		if (contents.size() == 1) {
			Content content = (Content) contents.get(0);
			String coverageType = content.getValue();
			return judgeCoverage(facts, coverageType);
		} else {
			return judgeContents(facts, vars, contents);
		}
	}

	/**
	 * 由规则内容获取结果，本方法中条件内容至少有两个。
	 * 
	 * @param contents
	 *          规则内容
	 * @return 结果
	 */
	private static String judgeContents(Object facts, Map vars, List contents) {
		// The first content is the left-hand side and is used verbatim, with no substitution.
		Content content = (Content) contents.get(0);
		String rightStr = content.getValue();
		// 判断是否为事实内部元素
		if (rightStr.contains("NDR") || rightStr.contains("DARI") || rightStr.contains("IARI") || rightStr.contains("JVARI")
				|| rightStr.contains("CKZWS")) {
			// The match is a plain substring test, so any first value merely containing one of
			// these markers is treated as a fact key holding an ExpVarObject. The interval result
			// is returned directly, without evaluateCondition.
			return coverageContentsResult(facts, contents, vars);
		} else {
			// Each further content is substituted and calculated by getContentResult, then
			// appended; the whole text is compiled and evaluated against the facts.
			for (int j = 1; j < contents.size(); j++) {
				content = (Content) contents.get(j);
				String splicingStr = getContentResult(content, facts, vars);
				rightStr = rightStr + splicingStr;
			}
		}

		// 对表达式进行估算
		return evaluateCondition(facts, rightStr);
	}

	/**
	 * 由规则内容获取结果，本方法中条件内容至少有两个。
	 * 
	 * @param contents
	 *          规则内容
	 * @return 结果
	 */
	private static String coverageContentsResult(Object facts, List contents, Map vars) {
		// 第一个条件内容为事实对象元素名
		Content content = (Content) contents.get(0);
		String key = content.getValue();
		// Facts is already known to be non-null here, but a non-Map value would fail this cast.
		Map factMap = (Map) facts;
		// 事实内取对象名称对应对象
		Object obj = factMap.get(key);
		// The fact counts only if it is an ExpVarObject whose varKey equals the content key after
		// trimming; anything else ends in "false".
		if (obj instanceof ExpVarObject) {
			ExpVarObject variable = (ExpVarObject) obj;
			// 判断是否存在该对象
			if (variable.getVarKey() != null && variable.getVarKey().trim().equals(key.trim())) {
				// 除去第一个条件内容外的内容拼接
				String timeString = "";
				// The remaining contents are joined into interval text, for example "[" + lower +
				// "," + upper + ")". Brackets and commas pass through getContentResult unchanged,
				// while the bounds are substituted and calculated.
				for (int j = 1; j < contents.size(); j++) {
					content = (Content) contents.get(j);
					timeString = timeString + getContentResult(content, facts, vars);
				}
				// 对区间进行验证
				if (!CommonFunctions.isEmpty(variable.getVarValue())) {
					// The variable's value is tested against the built interval. An empty varValue
					// falls through to "false".
					return CharacterUtil.intervalMatch(timeString, variable.getVarValue());
				}
			}
		}
		return String.valueOf(false);
	}

	/**
	 * 由规则内容计算结果。
	 * 
	 * @param rightStr
	 *          规则内容
	 * @return 结果
	 */
	private static String evaluateCondition(Object facts, String rightStr) {
		// Compiles the trimmed text as a type "c" expression and evaluates it with the fact map,
		// so facts must be a Map here.
		Expression c_exp = new Expression();
		c_exp.setExp(rightStr.trim());
		c_exp.setType("c");
		c_exp.compile();
		Map factMap = (Map) facts;
		return String.valueOf(RuleExpression.evalC(c_exp, factMap));
	}

	/**
	 * 由规则内容获取结果（字符串）。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param flag
	 *          标志
	 * @return 结果
	 */
	private static String getStringResult(Content content, Object facts, String flag) {
		// 判断规则条件内容
		if (content == null || content.getValue() == null || content.getValue().trim().equals("")) {
			// Blank entries impose no constraint.
			return CharacterUtil.TRUE;
		}
		// 判断事实
		String value = content.getValue();
		// 判断是否为拆分符
		String stringSplit = getStringSplit(value);
		// An operator token is emitted as-is; for example, ";" becomes "||".
		if (stringSplit != null) {
			return stringSplit;
		}
		// 事实为空时返回false
		if (facts == null) {
			return CharacterUtil.FALSE;
		}
		// 将事实类型转化为string
		String factValue = CharacterUtil.getFactValue(facts);
		// The flag picks the comparison. EQUAL uses stringEquals. CONTAIN is true when the fact
		// occurs inside the rule value, and RECONTAIN when the rule value occurs inside the fact.
		// FCONTAIN is true when the fact starts with the rule value, and ARRAYCONTAIN when any
		// ";"-separated fact element matches. Any other flag gives "false".
		if ("EQUAL".equals(flag)) {
			return CharacterUtil.stringEquals(value, factValue);
		} else if ("CONTAIN".equals(flag)) {
			return CharacterUtil.containS(value, factValue);
		} else if ("RECONTAIN".equals(flag)) {
			return CharacterUtil.containS(factValue, value);
		} else if ("FCONTAIN".equals(flag)) {
			return CharacterUtil.firstContain(value, factValue);
		} else if ("ARRAYCONTAIN".equals(flag)) {
			return CharacterUtil.arrayContain(value, factValue);
		}
		return "false";
	}

	private static String arrayContain(String value, String factValue) {
		boolean blean = false;
		// Empty pieces are skipped and the first match returns. For example, the fact "A;;B" with
		// value "B" tests "A", skips "", and then tests "B" through stringEquals.
		String[] strs = factValue.split(";");
		for (int i = 0; i < strs.length; i++) {
			if (!CommonFunctions.isEmpty(strs[i])) {
				blean = Boolean.valueOf(CharacterUtil.stringEquals(value, String.valueOf(strs[i])));
				if (blean) {
					return String.valueOf(blean);
				}
			}
		}
		return String.valueOf(blean);
	}

	private static String firstContain(String value, String factValue) {
		// An index of 0 means the fact begins with the rule value.
		if (factValue.indexOf(value) == 0) {
			return CharacterUtil.TRUE;
		}
		return CharacterUtil.FALSE;
	}

	/**
	 * 判断事实中是否包含该值。
	 * 
	 * @param item
	 *          规则内容
	 * @param entity
	 *          事实
	 * @return 结果
	 */
	private static String containS(String item, String entity) {
		// Argument order matters: this is true when entity occurs within item. CONTAIN calls it as
		// (rule value, fact), so the value "ABC" with the fact "B" gives true.
		if (item.indexOf(entity) > -1) {
			// 包含事实中该内容
			return CharacterUtil.TRUE;
		}
		return CharacterUtil.FALSE;
	}

	/**
	 * 字符串比较。
	 * 
	 * @param str
	 *          字符串
	 * @param value
	 *          值
	 * @return 结果
	 */
	private static String stringEquals(String str, String value) {
		// The rule value is compiled as a type "s" expression, so matching follows RuleExpression
		// rather than String.equals.
		Expression s_exp = new Expression();
		s_exp.setExp(str);
		s_exp.setType("s");
		s_exp.compile();
		return String.valueOf(RuleExpression.eval(s_exp, value));
	}

	/**
	 * 将事实转换为string类型。
	 * 
	 * @param facts
	 *          事实
	 * @return string
	 */
	private static String getFactValue(Object facts) {
		// Callers check facts for null before calling; a null here would fail on toString.
		String factValue = "";
		if (facts instanceof String) {
			factValue = (String) facts;
		} else if (facts instanceof java.math.BigDecimal) {
			// BigDecimal goes through doubleValue, so BigDecimal("5") becomes "5.0" and values
			// beyond double precision are rounded. Integer 5 stays "5".
			factValue = String.valueOf(((java.math.BigDecimal) facts).doubleValue());
		} else if (facts instanceof java.lang.Double) {
			factValue = String.valueOf(((java.lang.Double) facts).doubleValue());
		} else if (facts instanceof java.lang.Integer) {
			factValue = String.valueOf(((java.lang.Integer) facts).intValue());
		} else {
			factValue = facts.toString();
		}
		return factValue;
	}

	/**
	 * 由规则内容获取结果（数字）。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param flag
	 *          标志
	 * @return 结果
	 */
	private static String getNumberResult(Content content, Object facts, String flag) {
		// 判断规则条件内容
		if (content == null || content.getValue() == null || content.getValue().trim().equals("")) {
			return CharacterUtil.TRUE;
		}
		// 判断事实
		String factValue;
		String value = content.getValue();
		// 判断是否为拆分符
		String stringSplit = getStringSplit(value);
		if (stringSplit != null) {
			return stringSplit;
		}
		// 事实为空时返回false
		if (facts == null) {
			return CharacterUtil.FALSE;
		}
		// 字符串为空
		if (String.valueOf(facts).trim().length() == 0) {
			// A fact that is blank once converted to text cannot satisfy a number rule.
			return CharacterUtil.FALSE;
		}
		factValue = CharacterUtil.getFactValue(facts);
		// INTERVAL evaluates the rule value as a numeric interval expression and EQUAL compares
		// numerically; any other flag gives "false".
		if ("INTERVAL".equals(flag)) {
			return CharacterUtil.intervalMatch(value, factValue);
		} else if ("EQUAL".equals(flag)) {
			return CharacterUtil.numbersEqual(value, factValue);
		}
		return "false";
	}

	/**
	 * 由规则内容获取结果（数字），为了处理-99的情况。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param flag
	 *          标志
	 * @return 结果
	 */
	private static String getNumberResultTwo(Content content, Object facts, String flag) {
		// 判断规则条件内容
		if (content == null || content.getValue() == null || content.getValue().trim().equals("")) {
			return CharacterUtil.TRUE;
		}
		// 判断事实
		String factValue;
		String value = content.getValue();
		// 判断是否为拆分符
		String stringSplit = getStringSplit(value);
		if (stringSplit != null) {
			return stringSplit;
		}
		// 事实为空时返回true
		if (facts == null) {
			// Unlike getNumberResult, a missing fact counts as satisfied here, and so do blank and
			// -99 facts below.
			return CharacterUtil.TRUE;
		}
		// 字符串为空
		if (String.valueOf(facts).trim().length() == 0) {
			return CharacterUtil.TRUE;
		}
		// 字符串为-99
		try {
			// A fact that is not numeric throws here; the exception is ignored and the fact goes
			// on to the normal comparison.
			BigDecimal compareNum = new BigDecimal(facts.toString());
			if (ERROR_99.compareTo(compareNum) == 0) {
				return CharacterUtil.TRUE;
			}
		} catch (Exception e) {
		}
		// 将事实类型转化为string
		factValue = CharacterUtil.getFactValue(facts);
		if ("INTERVAL".equals(flag)) {
			return CharacterUtil.intervalMatch(value, factValue);
		} else if ("EQUAL".equals(flag)) {
			return CharacterUtil.numbersEqual(value, factValue);
		}
		return "false";
	}

	/**
	 * 数字比较。
	 * 
	 * @param value
	 *          规则内容
	 * @param factValue
	 *          事实
	 * @return 结果
	 */
	private static String numbersEqual(String value, String factValue) {
		BigDecimal bigDecimalOne;
		BigDecimal bigDecimalTwo;
		try {
			// If either side is not numeric the result is "false" rather than an exception.
			bigDecimalOne = new BigDecimal(value);
			bigDecimalTwo = new BigDecimal(factValue);
		} catch (Exception e) {
			return "false";
		}

		// compareTo ignores scale, so "5" equals "5.0". This matters because getFactValue turns
		// BigDecimal and Double facts into "x.0" text.
		if (bigDecimalOne.compareTo(bigDecimalTwo) == 0) {
			return CharacterUtil.TRUE;
		} else {
			return CharacterUtil.FALSE;
		}
	}

	/**
	 * 由规则内容进行计算。
	 * 
	 * @param value
	 *          规则内容
	 * @param factValue
	 *          事实
	 * @return 计算结果
	 */
	private static String intervalMatch(String value, String factValue) {
		// Compiles the rule text as a type "n" expression and evaluates the fact against it. Both
		// number rules and the ExpVarObject interval check use this.
		Expression n_exp = new Expression();
		n_exp.setExp(value);
		n_exp.setType("n");
		n_exp.compile();
		return String.valueOf(RuleExpression.eval(n_exp, factValue));
	}

	/**
	 * 由险种编号判断结果。
	 * 
	 * @param facts
	 *          事实
	 * @param value
	 *          险种
	 * @return 结果
	 */
	private static String judgeCoverage(Object facts, String value) {
		// A "#" marks a sole-coverage test. Every "#" is removed, so "#OD" checks that OD is
		// present and none of the other six main coverages are. Without "#", only presence is
		// checked.
		if (value != null && value.indexOf("#") > -1) {
			return String.valueOf(isSoleCoverage(facts, value.replaceAll("#", "")));
		} else {
			return String.valueOf(hasFact(facts, value));
		}
	}

	/**
	 * 判断是否存在相应事实。
	 * 
	 * @param facts
	 *          事实
	 * @param exp
	 *          字符串
	 * @return 结果
	 */
	private static boolean hasFact(Object facts, String exp) {
		// A blank code matches; facts that are null or not a Map match nothing.
		if (exp == null || exp.trim().equals(""))
			return true;// 如果是空字符串，直接返回true

		if (facts == null || !(facts instanceof Map)) {
			return false;
		} else {
			Map factMap = (Map) facts;
			Object obj = factMap.get(exp);
			return matchesFactValue(exp, obj);
		}
	}

	/**
	 * 判断该事实是否符合条件。
	 * 
	 * @param exp
	 *          事实
	 * @param obj
	 *          符合的对象
	 * @return 结果
	 */
	private static boolean matchesFactValue(String exp, Object obj) {
		// A fact counts as present only if it is an ExpVarObject whose trimmed varKey equals the
		// code, or a non-empty Map. Any other value type, strings included, counts as absent.
		if (obj == null) {
			return false;
		}
		if (obj instanceof ExpVarObject) {
			ExpVarObject variable = (ExpVarObject) obj;
			if (variable.getVarKey() != null && variable.getVarKey().trim().equals(exp.trim())) {
				return true;
			}
		}

		if (obj instanceof Map) {
			Map map = (Map) obj;
			if (map != null && !map.isEmpty())
				return true;
		}
		return false;
	}

	/**
	 * 判断险种条件是否唯一。
	 * 
	 * @param facts
	 *          事实
	 * @param exp
	 *          字符串
	 * @return 结果
	 */
	private static boolean isSoleCoverage(Object facts, String exp) {
		boolean bl = hasFact(facts, exp);
		if (!bl) {
			return false;
		}

		// For example, "#OD" with facts holding OD and TP gives a count of 1, so the result is
		// false. A code outside COVERAGE_CHIEF is compared against all seven codes.
		int count = countOtherCoverages(facts, exp);
		if (count > 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 险种数目统计。
	 * 
	 * @param facts
	 *          事实
	 * @param exp
	 *          险种
	 * @return 险种数目
	 */
	private static int countOtherCoverages(Object facts, String exp) {
		int count = 0;
		for (int i = 0; i < COVERAGE_CHIEF.length; i++) {
			if (!exp.equals(COVERAGE_CHIEF[i])) {
				boolean bl = hasFact(facts, COVERAGE_CHIEF[i]);
				if (bl) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * 获取规则的结果。
	 * 
	 * @param list
	 *          规则内容
	 * @param dealType
	 *          处理类型
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @param flag
	 *          标志
	 * @return 规则结果
	 */
	private static String getResultString(List list, String dealType, Object facts, Map vars, String flag) {
		// Coverage lists must hold Segment items; the other types expect Content items, and a
		// wrong element type fails its cast.
		if (list == null || list.size() == 0) {
			return CharacterUtil.TRUE;
		}
		// Five deal types are dispatched. Any other value, including DEAL_TYPE_INTERVAL and
		// DEAL_TYPE_DATE, throws.
		if (DEAL_TYPE_COVERAGE.equals(dealType)) {
			return coverageResults(list, facts, vars);
		} else if (DEAL_TYPE_PACKAGE.equals(dealType)) {
			return packageResults(list, facts, vars, flag);
		} else if (DEAL_TYPE_STRING.equals(dealType)) {
			return stringResults(list, facts, flag);
		} else if (DEAL_TYPE_NUMBER_TWO.equals(dealType)) {
			return numberTwoResults(list, facts, flag);
		} else if (DEAL_TYPE_NUMBER.equals(dealType)) {
			return numberResults(list, facts, flag);
		} else {
			throw new MessageException("无效处理类型：" + dealType + "，请联系系统管理员。");
		}
	}

	public static final String DEAL_TYPE_STRING = "DEAL_TYPE_STRING";

	public static final String DEAL_TYPE_NUMBER_TWO = "DEAL_TYPE_NUMBER_TWO";

	public static final String DEAL_TYPE_NUMBER = "DEAL_TYPE_NUMBER";

	public static final String DEAL_TYPE_INTERVAL = "DEAL_TYPE_INTERVAL";

	public static final String DEAL_TYPE_COVERAGE = "DEAL_TYPE_COVERAGE";

	public static final String DEAL_TYPE_PACKAGE = "DEAL_TYPE_PACKAGE";

	public static final String DEAL_TYPE_DATE = "DEAL_TYPE_DATE";

	/**
	 * 处理数字类型的规则。
	 * 
	 * @param list
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param flag
	 *          标志
	 * @return 处理结果
	 */
	private static String numberResults(List list, Object facts, String flag) {
		// Tokens are concatenated with no separators. For example, under INTERVAL the values
		// "[1,5]", ";", "(10,20)" with the fact 12 give roughly "false||true", which
		// getResultBoolean then evaluates.
		StringBuffer temRightStr = new StringBuffer();
		for (int i = 0; list != null && i < list.size(); i++) {
			Content content = (Content) list.get(i);
			temRightStr.append(getNumberResult(content, facts, flag));
		}
		return temRightStr.toString();
	}

	/**
	 * 处理数字类型的规则对-99的判断。
	 * 
	 * @param list
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param flag
	 *          标志
	 * @return 处理结果
	 */
	private static String numberTwoResults(List list, Object facts, String flag) {
		// Same as numberResults, except that missing, blank and -99 facts count as true.
		StringBuffer temRightStr = new StringBuffer();
		for (int i = 0; list != null && i < list.size(); i++) {
			Content content = (Content) list.get(i);
			temRightStr.append(getNumberResultTwo(content, facts, flag));
		}
		return temRightStr.toString();
	}

	public static List COLUMN_DATA = new ArrayList();
	static {
		COLUMN_DATA.add("COL35");
		COLUMN_DATA.add("COL217");
		COLUMN_DATA.add("COL218");
		COLUMN_DATA.add("COL256");
	}
	public static List COLUMN_DATA_DEFINE = new ArrayList();
	static {
		COLUMN_DATA_DEFINE.add("COL385");
	}

	/**
	 * 处理字符串类型的规则。
	 * 
	 * @param list
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param flag
	 *          标志
	 * @return 处理结果
	 */
	private static String stringResults(List list, Object facts, String flag) {
		// Every item is compared using the same flag, with operator items passed through.
		StringBuffer temRightStr = new StringBuffer();
		for (int j = 0; list != null && j < list.size(); j++) {
			Content content = (Content) list.get(j);
			temRightStr.append(getStringResult(content, facts, flag));
		}
		return temRightStr.toString();
	}

	/**
	 * 处理包类型的规则。
	 * 
	 * @param list
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @param flag
	 *          标志
	 * @return 处理结果
	 */
	private static String packageResults(List list, Object facts, Map vars, String flag) {
		// Every item is matched using the same package flag, with operator items passed through.
		StringBuffer temRightStr = new StringBuffer();
		for (int j = 0; list != null && j < list.size(); j++) {
			Content content = (Content) list.get(j);
			temRightStr.append(getPackageResult(content, facts, vars, flag));
		}
		return temRightStr.toString();
	}

	/**
	 * 处理险种类型的规则。
	 * 
	 * @param list
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 处理结果
	 */
	private static String coverageResults(List list, Object facts, Map vars) {
		// For example, the segments "{", A, "|", B, "}" become "(" + A + "||" + B + ")", such as
		// "(true||false)".
		StringBuffer temRightStr = new StringBuffer();
		for (int i = 0; list != null && i < list.size(); i++) {
			Segment seg = (Segment) list.get(i);
			temRightStr.append(getSegmentResult(seg, facts, vars));
		}
		return temRightStr.toString();
	}

	/**
	 * 由包、规则内容、事实、标志获取结果（包）。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @param flag
	 *          标志
	 * @return 结果
	 */
	private static String getPackageResult(Content content, Object facts, Map vars, String flag) {
		// Unlike the string and number builders, an unknown flag throws instead of giving "false".
		if (content == null || content.getValue() == null || content.getValue().trim().equals("")) {
			return CharacterUtil.TRUE;
		}
		String value = content.getValue();// 得到规则内容
		String stringSplit = getStringSplit(value);// 判断内容是否为拆分符
		if (stringSplit != null) {// 如果规则内容为拆分符，直接返回
			return stringSplit;
		}
		// 根据业务标识决定匹配方式
		if (CharacterUtil.AGENT.equals(flag)) {
			return agentPackage(content, facts, vars);
		} else if (CharacterUtil.VEHICLE.equals(flag)) {
			return vehiclePackage(content, facts);
		} else if (CharacterUtil.LASTAGENT.equals(flag)) {
			return lastAgentPackage(content, facts, vars);
		} else if (CharacterUtil.SALEGROUP.equals(flag)) {
			return saleGroupPackage(content, facts, vars);
		} else if (CharacterUtil.LINESALE.equals(flag)) {
			return lineSalePackage(content, facts, vars);
		} else if (CharacterUtil.PLAN.equals(flag)) {
			return planPackage(content, facts, vars);
		} else if (CharacterUtil.PRODUCT.equals(flag)) {
			return productPackage(content, facts, vars);
		}
		throw new MessageException("无效包类型：" + flag + "，请联系系统管理员。");
	}

	/**
	 * 验证事实中的车辆限制是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @return 结果
	 */
	private static String vehiclePackage(Content content, Object facts) {
		// Vehicle rules compare the trimmed rule value directly with the array stored under
		// "dbAutoRiskCodes[]", without a package lookup. A missing value or a non-array value
		// gives "false".
		Map factMap = (Map) facts;
		Object obj = factMap.get("dbAutoRiskCodes[]");
		// 判断是否存在该事实
		if (obj != null && obj instanceof String[]) {
			String[] factValues = (String[]) obj;
			return matchPackage(content, factValues);
		}
		return CharacterUtil.FALSE;
	}

	/**
	 * 验证事实中的上一代理人是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 结果
	 */
	private static String lastAgentPackage(Content content, Object facts, Map vars) {
		// Each of these package methods reads one fact key, converts it to text and checks it
		// against the package named by the rule value. A missing key gives "false".
		Map factMap = (Map) facts;
		// 取得上一代理人code
		Object obj = factMap.get("lastAgentCode");
		// 如果对象不存在
		if (obj == null) {
			return CharacterUtil.FALSE;
		}
		String factValue = obj.toString();
		return matchPackage(content, vars, factValue);
	}

	/**
	 * 验证事实中的业务员所属组别是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 结果
	 */
	private static String saleGroupPackage(Content content, Object facts, Map vars) {
		Map factMap = (Map) facts;
		// 取得业务员所属组别
		Object obj = factMap.get("salesGroupCode");
		// 如果对象不存在
		if (obj == null) {
			return CharacterUtil.FALSE;
		}
		String factValue = obj.toString();
		return matchPackage(content, vars, factValue);
	}

	/**
	 * 验证事实中的产品计划是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 结果
	 */
	private static String planPackage(Content content, Object facts, Map vars) {
		Map factMap = (Map) facts;
		// 取得产品计划代码
		Object obj = factMap.get("planCode");
		// 如果对象不存在
		if (obj == null) {
			return CharacterUtil.FALSE;
		}
		String factValue = obj.toString();
		return matchPackage(content, vars, factValue);
	}

	/**
	 * 验证事实中的产品是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 结果
	 */
	private static String productPackage(Content content, Object facts, Map vars) {
		Map factMap = (Map) facts;
		// 取得产品代码
		Object obj = factMap.get("productCode");
		// 如果对象不存在
		if (obj == null) {
			return CharacterUtil.FALSE;
		}
		String factValue = obj.toString();
		return matchPackage(content, vars, factValue);
	}

	/**
	 * 验证事实中的网销用户名是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 结果
	 */
	private static String lineSalePackage(Content content, Object facts, Map vars) {
		Map factMap = (Map) facts;
		// 取得销售用户名
		Object obj = factMap.get("onlineSalesUserName");
		// 如果对象不存在
		if (obj == null) {
			return CharacterUtil.FALSE;
		}
		String factValue = obj.toString();
		return matchPackage(content, vars, factValue);
	}

	/**
	 * 验证事实中的代理人是否满足包中包含项。
	 * 
	 * @param content
	 *          规则内容
	 * @param facts
	 *          事实
	 * @param vars
	 *          包
	 * @return 结果
	 */
	private static String agentPackage(Content content, Object facts, Map vars) {
		Map factMap = (Map) facts;
		// 取得代理人code
		Object obj = factMap.get("agentCode");
		// 如果对象不存在
		if (obj == null) {
			return CharacterUtil.FALSE;
		}
		String factValue = obj.toString();
		return matchPackage(content, vars, factValue);
	}

	/**
	 * 从包中获取事实对象。
	 * 
	 * @param content
	 *          规则内容
	 * @param vars
	 *          包
	 * @param factValue
	 *          事实
	 * @return 对象
	 */
	private static String matchPackage(Content content, Map vars, String factValue) {
		// The rule value is a package ID looked up in vars. A missing package throws instead of
		// returning false, and the entry must be a CollectionPackage.
		Object obj = vars.get(content.getValue());

		if (obj == null) {
			throw new MessageException("包不存在，请进行配置或调整。包ID：" + content.getValue());
		}

		boolean bl = false;
		CollectionPackage collectionPackage = (CollectionPackage) obj;
		List<CollectionRelation> collectionRelationList = collectionPackage.getCollectionRelationList();
		for (int j = 0; collectionRelationList != null && j < collectionRelationList.size(); j++) {
			CollectionRelation collectionRelation = collectionRelationList.get(j);
			// The match is an exact, case-sensitive equals with no trimming. A null or empty
			// relation list gives "false".
			if (collectionRelation.getObjCode().equals(factValue)) {
				bl = true;
				break;
			}
		}
		return String.valueOf(bl);
	}

	/**
	 * 从事实中获取包对象关键字。
	 * 
	 * @param content
	 *          规则内容
	 * @param factValues
	 *          事实
	 * @return 结果
	 */
	private static String matchPackage(Content content, String[] factValues) {
		boolean bl = false;
		for (int j = 0; factValues != null && j < factValues.length; j++) {
			String factValue = factValues[j];
			// Only the rule value is trimmed; array elements are compared as stored. A null array
			// gives "false".
			if (content.getValue().trim().equals(factValue)) {
				bl = true;
				break;
			}
		}
		return String.valueOf(bl);
	}

	/**
	 * 数字处理。
	 * 
	 * @param str
	 *          字符串
	 * @param flag
	 *          标志
	 * @return 结果
	 */
	public static String precisionSplit(String str, String flag) {
		// Flag "1" divides by 100 and flag "2" multiplies by 100, and the result is formatted with
		// at most six decimals and no trailing zeros. For example, "12.5" with "1" gives "0.125",
		// and "3" with "2" gives "300". Any other flag or an empty string gives "", and
		// non-numeric text throws NumberFormatException.
		DecimalFormat dFormat = new DecimalFormat("#.######");
		String splitStr = "";
		if (StringUtils.isNotEmpty(str)) {
			if ("1".equals(flag)) {
				splitStr = String.valueOf(dFormat.format(Double.parseDouble(str) / 100));
			}
			if ("2".equals(flag)) {
				splitStr = String.valueOf(dFormat.format(Double.parseDouble(str) * 100));
			}
		}
		return splitStr;
	}
}
