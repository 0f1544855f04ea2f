/* Stand-in for the sign-in service's session helper (com.velratix.um), which can't be had: keeps the signed-in User in the HTTP session. */
package com.velratix.um.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.velratix.um.domain.User;

public class UserSession {

	public static final String USER_KEY = "umUser";

	/** the signed-in user, or null when nobody is signed in */
	public static User getUser(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null) {
			return null;
		}
		return (User) session.getAttribute(USER_KEY);
	}

	/** a null user removes the one signed in */
	public static void setUser(HttpServletRequest request, User user) {
		request.getSession().setAttribute(USER_KEY, user);
	}
}
