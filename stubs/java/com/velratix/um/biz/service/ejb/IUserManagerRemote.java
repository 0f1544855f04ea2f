/* Stand-in for the sign-in service (com.velratix.um), which can't be had: its remote interface, as UmClientContext calls it. */
package com.velratix.um.biz.service.ejb;

import java.rmi.RemoteException;

import com.velratix.um.domain.User;
import com.velratix.um.dto.LoginParam;

public interface IUserManagerRemote {

	public User getUser(String userId) throws RemoteException;

	public User login(LoginParam loginParam) throws RemoteException;

	public User signIn(LoginParam loginParam) throws RemoteException;
}
