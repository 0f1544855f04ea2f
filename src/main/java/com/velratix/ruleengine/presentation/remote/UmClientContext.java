/*
 * Wraps a remote user-management client so that getUser, login and signIn each delegate to it and
 * turn a RemoteException into a BusinessServiceException after printing its stack trace. The
 * client must be injected through setUmHttpRemote before any of these calls.
 */
package com.velratix.ruleengine.presentation.remote;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.um.biz.service.ejb.IUserManagerRemote;
import com.velratix.um.domain.User;
import com.velratix.um.dto.LoginParam;

import java.rmi.RemoteException;

/**
 * 用户管理中心remote接口服务类<br>
 */
public class UmClientContext
{
    /**
     * 远程用户管理服务接口
     */
    private IUserManagerRemote umHttpRemote;

    public IUserManagerRemote getUmHttpRemote()
    {
        return umHttpRemote;
    }

    public void setUmHttpRemote(IUserManagerRemote umHttpRemote)
    {
        this.umHttpRemote = umHttpRemote;
    }


    public User getUser(String userId) throws BusinessServiceException
    {
        try
        {
            return umHttpRemote.getUser(userId);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            // The RemoteException is kept as the cause, so callers can still reach the transport
            // failure; other exceptions from the client pass through unwrapped.
            throw new BusinessServiceException(e);
        }
    }
    
    public User login(LoginParam loginParam)
    throws BusinessServiceException
    {
        try
        {
            return umHttpRemote.login(loginParam);
        }catch (RemoteException e)
        {
            e.printStackTrace();
            throw new BusinessServiceException(e);
        }
   }
    
    public User signIn(LoginParam loginParam)
    throws BusinessServiceException
    {
        try
        {
            return umHttpRemote.signIn(loginParam);
        }catch (RemoteException e)
        {
            e.printStackTrace();
            throw new BusinessServiceException(e);
        }
   }

}
