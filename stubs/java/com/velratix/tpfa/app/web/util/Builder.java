/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web.util;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Writes the XML answer of the drop-down refreshes:
 * &lt;root&gt; &lt;select name="N"&gt;&lt;options&gt;&lt;option value="V"&gt;T&lt;/option&gt;…&lt;/options&gt;&lt;/select&gt;
 * &lt;script language="java"&gt;call&lt;/script&gt; &lt;/root&gt; (the callers write the options tags themselves).
 */
public class Builder {

	public static void beginXMLRoot(StringBuffer sb) {
		sb.append("<root>");
	}

	public static void endXMLRoot(StringBuffer sb) {
		sb.append("</root>");
	}

	public static void appendSelectBegin(StringBuffer sb, String name) {
		sb.append("<select name=\"").append(StringEscapeUtils.escapeXml(name)).append("\">");
	}

	public static void appendSelectEnd(StringBuffer sb, String name) {
		sb.append("</select>");
	}

	public static void appendOptionValue(StringBuffer sb, String text, String value) {
		sb.append("<option value=\"").append(StringEscapeUtils.escapeXml(value)).append("\">")
				.append(StringEscapeUtils.escapeXml(text)).append("</option>");
	}

	public static void appendScriptBegin(StringBuffer sb, String lang) {
		sb.append("<script language=\"").append(StringEscapeUtils.escapeXml(lang)).append("\">");
	}

	public static void appendScriptEnd(StringBuffer sb, String lang) {
		sb.append("</script>");
	}
}
