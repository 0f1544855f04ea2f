/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.util;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public class StringUtil {

	/** the full stack trace, causes included */
	public static String getThrowableString(Throwable t) {
		return ExceptionUtils.getFullStackTrace(t);
	}

	public static boolean isEmpty(String s) {
		return StringUtils.isEmpty(s);
	}

	public static boolean isNotEmpty(String s) {
		return StringUtils.isNotEmpty(s);
	}

	/** s split on delimiter, keeping empty fields, a trailing one too ("a," gives "a" and "") */
	public static String[] strToArray(String s, String delimiter) {
		return StringUtils.splitByWholeSeparatorPreserveAllTokens(s, delimiter);
	}
}
