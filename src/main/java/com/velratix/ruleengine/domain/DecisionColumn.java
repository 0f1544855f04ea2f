/*
 * Represents one column of a decision row whose String value is a small expression. Setting the
 * value parses it at once into four token lists, so later evaluation can read them without parsing
 * again. Because the lists are derived only inside setValue, calling setSegments or the other list
 * setters directly can leave them out of step with value.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DecisionColumn extends BaseDomain {

	private static final long serialVersionUID = 7011331713894140050L;

	private String name;

	private String value;

	private String columnDefineId;

	private DecisionColumnDefine columnDefine;

	/**
	 * Stored and returned as given; nothing in this class reads or fills it.
	 */
	private Map variables;

	private List segments;

	private List strings;

	private List splits;

	private List strs;

	public List getStrs() {
		return strs;
	}

	public void setStrs(List strs) {
		this.strs = strs;
	}

	public List getSplits() {
		return splits;
	}

	public void setSplits(List splits) {
		this.splits = splits;
	}

	public List getStrings() {
		return strings;
	}

	public void setStrings(List strings) {
		this.strings = strings;
	}

	public List getSegments() {
		return segments;
	}

	public void setSegments(List segments) {
		this.segments = segments;
	}

	public Map getVariables() {
		return variables;
	}

	public void setVariables(Map variables) {
		this.variables = variables;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {

		this.value = value;
		// Each list is rebuilt from the new value. A null value gives empty segments, strings and
		// splits lists, and only strs is built from text with full-width punctuation converted.
		setSegments(getSegments(value));
		// The strings property comes from the static getStrs(String) tokenizer, while the strs
		// property on the next line comes from getSplits applied to the converted text.
		setStrings(getStrs(value));
		setSplits(getSplits(value));
		setStrs(getSplits(replaceSymbol(value)));
	}

	public DecisionColumnDefine getColumnDefine() {
		return columnDefine;
	}

	public void setColumnDefine(DecisionColumnDefine columnDefine) {
		this.columnDefine = columnDefine;
	}

	private static List getSegments(String expression) {
		List absChars = new ArrayList();
		// Trace "a>1 and b in (1,2)": it becomes "a>1 & b in (1,2)", which yields the segments
		// "a>1 ", "&" and " b in (1,2)". The last one breaks into " b in ", "(", "1", ",", "2",
		// ")". Whitespace is kept, and the delimiters are returned as tokens of their own.
		String logicCharacter = getLogicCharacter(expression);
		StringTokenizer token = new StringTokenizer(logicCharacter, "&|{}!", true);
		while (token.hasMoreTokens()) {
			String tmp = token.nextToken();
			Segment seg = new Segment(tmp);
			List cons = getContents(tmp);
			seg.setContents(cons);
			absChars.add(seg);
		}
		return absChars;
	}

	private static String getLogicCharacter(String expression) {
		if (expression == null)
			return "";
		// Only lower-case and/or that do not touch another lower-case letter are rewritten. "a and
		// b" becomes "a & b", while "brand", "xor" and "AND" stay as they are, and "Band" becomes
		// "B&".
		String str = expression.replaceAll("(?<![a-z])and(?![a-z])", "&");
		str = str.replaceAll("(?<![a-z])or(?![a-z])", "|");
		return str;
	}

	private static List getContents(String expression) {
		List absChars = new ArrayList();
		StringTokenizer token = new StringTokenizer(expression, "()[],", true);
		while (token.hasMoreTokens()) {
			Content con = new Content(token.nextToken());
			absChars.add(con);
		}
		return absChars;
	}

	private static List getStrs(String expression) {
		List strings = new ArrayList();
		// Null or whitespace-only input gives an empty list instead of tokens; otherwise "a;!b,c"
		// yields a, ;, !, b, comma and c, each as a Content.
		if ((expression == null) || (expression.trim().equals(""))) {
			return strings;
		}
		StringTokenizer token = new StringTokenizer(expression, ";!,", true);
		while (token.hasMoreTokens()) {
			Content con = new Content(token.nextToken());
			strings.add(con);
		}
		return strings;
	}

	private static List getSplits(String expression) {
		List strings = new ArrayList();
		if ((expression == null) || (expression.trim().equals(""))) {
			return strings;
		}
		// Unlike getSegments, this splits on ; as well and does not rewrite and/or, so "x and y"
		// stays a single token while "x&y" gives x, & and y.
		StringTokenizer token = new StringTokenizer(expression, ";!{}|&", true);
		while (token.hasMoreTokens()) {
			Content con = new Content(token.nextToken());
			strings.add(con);
		}
		return strings;
	}

	private String replaceSymbol(String value) {
		if (CommonFunctions.isEmpty(value)) {
			return "";
		}
		// Full-width ！（），【】； are mapped to ASCII so that getSplits can split on ; and !. The
		// brackets and comma are converted too, though getSplits does not split on them. For
		// example, "a；b！c" becomes "a;b!c" and then the tokens a ; b ! c.
		value = value.replaceAll("！", "!");
		value = value.replaceAll("（", "(");
		value = value.replaceAll("）", ")");
		value = value.replaceAll("，", ",");
		value = value.replaceAll("【", "[");
		value = value.replaceAll("】", "]");
		value = value.replaceAll("；", ";");

		return value;
	}
}
