/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web.util;

import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.User;
import com.velratix.um.util.UserSession;

import javax.servlet.http.HttpServletRequest;

public class UserUtil {

	/** the signed-in user's id; WebException when nobody is signed in */
	public static String getUserId(HttpServletRequest request) {
		User user = UserSession.getUser(request);
		if (user == null || user.getPrincipal() == null || CommonFunctions.isEmpty(user.getPrincipal().getPrincipalid())) {
			throw new WebException("无效请求，请重新登录。");
		}
		return user.getPrincipal().getPrincipalid();
	}
}
