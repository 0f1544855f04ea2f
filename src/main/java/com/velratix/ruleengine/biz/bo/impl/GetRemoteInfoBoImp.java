/*
 * Fetches a calculation node's fact table results by handing a RemoteInfo to the syncData routine
 * inherited from AbstractAnsyFactory. Any DaoException that routine throws is turned into a
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IGetRemoteInfoBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IGetRemoteInfoDAO;
import com.velratix.ruleengine.biz.support.AbstractAnsyFactory;
import com.velratix.ruleengine.domain.RemoteInfo;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

/**
 * 获取计算节点事实表集合Bo实现类
 *
 */
public class GetRemoteInfoBoImp extends AbstractAnsyFactory implements IGetRemoteInfoBoService {
	
	
	private IGetRemoteInfoDAO getRemoteInfoDao;
	
	
	public IGetRemoteInfoDAO getGetRemoteInfoDao() {
		return getRemoteInfoDao;
	}

	public void setGetRemoteInfoDao(IGetRemoteInfoDAO getRemoteInfoDao) {
		this.getRemoteInfoDao = getRemoteInfoDao;
	}

	/**
	 * Casts its argument to RemoteInfo before the DAO call, so passing any other type fails with
	 * ClassCastException.
	 */
	protected void excuteAnsy(Object obj) {
		getRemoteInfoDao.getRemoteInfo((RemoteInfo)obj);
	}
	/**
	 * 获取计算节点事实表结果集
	 */
	@Override
	public void getRemoteInfo(RemoteInfo remoteInfo) throws BusinessServiceException {
		try {
			super.syncData(remoteInfo);
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

}
