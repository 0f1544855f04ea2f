/*
 * Exposes user permission operations by passing each call to an IUserPopedomBo, which
 * setUserPopedomBo must inject before any other method is used.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IUserPopedomBo;
import com.velratix.ruleengine.biz.service.IUserPopedomService;
import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * 用户权限设置Service
 */
public class UserPopedomServiceImp implements IUserPopedomService {
	/**
	 * BO
	 */
	private IUserPopedomBo UserPopedomBo;
	
	
	
	public void setUserPopedomBo(IUserPopedomBo userPopedomBo) {
		UserPopedomBo = userPopedomBo;
	}
	/**
	 * 根据入参查询用户权限列表
	 * @param up 
	 */
	public List getUserPopedomList(UserPopedom up) throws BusinessServiceException{
		return UserPopedomBo.getUserPopedomList(up);
	}
	
	/**
	 * 根据id 返回 获取用户权限 对象
	 * @param userId
	 * @return UserPopedom
	 */
	public UserPopedom getUserPopedomById(String userId) throws BusinessServiceException{
		return UserPopedomBo.getUserPopedomById(userId);
	}
	
	public void update(UserPopedom up) throws BusinessServiceException{
		UserPopedomBo.update(up);
	}
	public void insert(UserPopedom up) throws BusinessServiceException{
		UserPopedomBo.insert(up);
	}

	@Override
	public void delete(UserPopedom[] ups)  throws BusinessServiceException
	{
		// Deletes one record per array element through the BO. An empty array does nothing, and an
		// exception stops the loop after the earlier elements were already passed on.
		for(int i=0;i<ups.length;i++){
			UserPopedomBo.delete(ups[i]);
		}
	}
}
