/*
 * Manages user permission records by forwarding insert, query, lookup by user id, update and
 * delete calls to an injected IUserPopedomDao. Any DaoException is rethrown as a
 * BusinessServiceException with the original as its cause.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IUserPopedomBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IUserPopedomDao;
import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 用户权限table BO
 *
 */
public class UserPopedomBoImp implements IUserPopedomBo {
	
	

	/**
	 * 注入用户权限 Dao
	 */
	private IUserPopedomDao UserPopedomDao;
	
	/**
	 * The parameter shadows the capitalised field UserPopedomDao, which is why the assignment
	 * needs this.
	 */
	public void setUserPopedomDao(IUserPopedomDao UserPopedomDao) {
		this.UserPopedomDao = UserPopedomDao;
	}
	 /**
	  * 插入一条用户权限数据
	  */

	public void insert(UserPopedom up)throws BusinessServiceException {
		try {
			UserPopedomDao.insert(up);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}
	 /**
	  * 查询用户权限
	  */

	@Override
	public List getUserPopedomList(UserPopedom up)
			throws BusinessServiceException {
		try {
			return UserPopedomDao.getUserPopedomList(up);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	 /**
	  * 删除用户权限
	  */
	@Override
	public void delete(UserPopedom up) throws BusinessServiceException {
		try {
			UserPopedomDao.delete(up);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}
	 /**
	  * 通过用户ID查询用户权限
	  */

	public UserPopedom getUserPopedomById(String userId)
			throws BusinessServiceException {
		try {
			// Returns a single record for the given user id rather than a list, and whatever the
			// DAO returns for an unknown id is passed straight back.
			return UserPopedomDao.getUserPopedomById(userId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	 /**
	  * 修改用户权限
	  */
	public void update(UserPopedom up) throws BusinessServiceException {
		try {
			UserPopedomDao.update(up);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

}
