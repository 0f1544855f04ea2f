/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web.util;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.ServletRequestDataBinder;

public class DTOBuilder {

	/**
	 * Request parameters onto the properties of dto that have the same name.
	 * A value that does not convert (e.g. a date or an empty number) leaves its property as it was.
	 */
	public static void setDTOValue(HttpServletRequest request, Object dto) {
		new ServletRequestDataBinder(dto).bind(request);
	}
}
