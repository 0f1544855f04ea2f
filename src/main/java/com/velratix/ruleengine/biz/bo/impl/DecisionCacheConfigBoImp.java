/*
 * Passes decision cache configuration operations to an injected DAO: insert, update, delete,
 * lookup by id or by cache name, and a filtered list. Five of the six methods turn a DaoException
 * into a BusinessServiceException that keeps it as the cause; the cache-name lookup has no such
 * handling. The setter must run first, because the DAO field starts out null.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionCacheConfigBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionCacheConfigDao;
import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionCacheConfigBoImp implements IDecisionCacheConfigBo {

	private IDecisionCacheConfigDao decisionCacheConfigDao;

	public void setDecisionCacheConfigDao(
			IDecisionCacheConfigDao decisionCacheConfigDao) {
		this.decisionCacheConfigDao = decisionCacheConfigDao;
	}

	@Override
	public void insert(DecisionCacheConfig dsc) throws BusinessServiceException {
		try {
			decisionCacheConfigDao.insert(dsc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * Calls the DAO outside any try block, so whatever the DAO throws reaches the caller
	 * unconverted, and a null result is returned as it is.
	 */
	@Override
	public DecisionCacheConfig getDecisionCacheConfigByCacheName(
			String cacheName) {
		return decisionCacheConfigDao
				.getDecisionCacheConfigByCacheName(cacheName);
	}

	@Override
	public List getDecisionCacheConfigList(DecisionCacheConfig dsc)
			throws BusinessServiceException {
		try {
			return decisionCacheConfigDao.getDecisionCacheConfigList(dsc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(DecisionCacheConfig dsc) throws BusinessServiceException {
		try {
			decisionCacheConfigDao.delete(dsc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * The DAO's result for the id, null included, goes back unchanged.
	 */
	@Override
	public DecisionCacheConfig getById(String id)
			throws BusinessServiceException {
		try {
			return decisionCacheConfigDao.getById(id);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void update(DecisionCacheConfig dsc) throws BusinessServiceException {
		try {
			decisionCacheConfigDao.update(dsc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

}
