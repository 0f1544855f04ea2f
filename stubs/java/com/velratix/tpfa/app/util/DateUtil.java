/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/** date as yyyy-MM-dd HH:mm:ss */
	public static String getDateFormat(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
