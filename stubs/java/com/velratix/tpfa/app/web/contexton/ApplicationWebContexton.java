/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web.contexton;

import javax.servlet.http.HttpServletRequest;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class ApplicationWebContexton {

	/** the root web application context of the request's web application */
	public static ApplicationContext getInstance(HttpServletRequest request) {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(request.getSession().getServletContext());
	}
}
