/* Stand-in for the sign-in service (com.velratix.um), which can't be had: answers with the users of the file
 * um-users.properties on the classpath, one line per user "userId=Display Name,ROLE,departmentCode". Signing in itself is the container's. */
package com.velratix.um.biz.service.ejb;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.velratix.um.domain.Principal;
import com.velratix.um.domain.User;
import com.velratix.um.domain.UserDetail;
import com.velratix.um.dto.LoginParam;

public class UserManagerStandIn implements IUserManagerRemote {

	private static final String USER_FILE = "um-users.properties";

	/** the user of the file, or null when the file has no such user */
	@Override
	public User getUser(String userId) throws RemoteException {
		if (userId == null) {
			return null;
		}
		String line = readUsers().getProperty(userId);
		if (line == null) {
			return null;
		}
		String[] fields = line.split(",");

		Principal principal = new Principal();
		principal.setPrincipalid(userId);
		principal.setUserName(fields[0].trim());
		UserDetail detail = new UserDetail();
		detail.setUserTypeName(fields.length > 1 ? fields[1].trim() : null);
		detail.setInternalDepartmentCode(fields.length > 2 ? fields[2].trim() : null);
		List details = new ArrayList();
		details.add(detail);

		User user = new User();
		user.setPrincipal(principal);
		user.setUserDetailList(details);
		return user;
	}

	@Override
	public User login(LoginParam loginParam) throws RemoteException {
		return getUser(loginParam.getPrincipalId());
	}

	@Override
	public User signIn(LoginParam loginParam) throws RemoteException {
		return getUser(loginParam.getPrincipalId());
	}

	private Properties readUsers() throws RemoteException {
		Properties users = new Properties();
		InputStream in = UserManagerStandIn.class.getClassLoader().getResourceAsStream(USER_FILE);
		if (in == null) {
			throw new RemoteException(USER_FILE + " is not on the classpath");
		}
		try {
			users.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			throw new RemoteException("cannot read " + USER_FILE, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return users;
	}
}
