/*
 * Gives the business layer insert, update, delete, id lookup and list queries over decision column
 * definitions, including a lookup of all definitions for one rule definition id, by forwarding
 * each call to an injected DAO. Every method catches DaoException and rethrows it wrapped in a
 * BusinessServiceException. The DAO is supplied through a setter whose name starts with a
 * lowercase d, and that setter must run before any other method.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionColumnDefineBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnDefineDao;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionColumnDefineBoServiceImp implements
		IDecisionColumnDefineBoService {

	private IDecisionColumnDefineDao decisionColumnDefineDao;

	public void setdecisionColumnDefineDao(
			IDecisionColumnDefineDao decisionColumnDefineDao) {
		this.decisionColumnDefineDao = decisionColumnDefineDao;
	}

	@Override
	public void insert(DecisionColumnDefine decisionColumnDefine)
			throws BusinessServiceException {
		try {
			decisionColumnDefineDao.insert(decisionColumnDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * Has a sibling, queryDecisionColumnDefineList, with the same parameter; both return the DAO's
	 * list unchanged and differ only in which DAO query they call.
	 */
	@Override
	public List getDecisionColumnDefineList(
			DecisionColumnDefine decisionColumnDefine)
			throws BusinessServiceException {
		try {
			return decisionColumnDefineDao
					.getDecisionColumnDefineList(decisionColumnDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List queryDecisionColumnDefineList(
			DecisionColumnDefine decisionColumnDefine)
			throws BusinessServiceException {
		try {
			return decisionColumnDefineDao
					.queryDecisionColumnDefineList(decisionColumnDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(DecisionColumnDefine decisionColumnDefine)
			throws BusinessServiceException {
		try {
			decisionColumnDefineDao.delete(decisionColumnDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Returns the DAO's result for the id unchanged, null included.
	 */
	@Override
	public DecisionColumnDefine getDecisionColumnDefineById(
			String columnDefineId) throws BusinessServiceException {
		try {
			return decisionColumnDefineDao
					.getDecisionColumnDefineById(columnDefineId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void update(DecisionColumnDefine decisionColumnDefine)
			throws BusinessServiceException {
		try {
			decisionColumnDefineDao.update(decisionColumnDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * Declares no throws clause yet throws BusinessServiceException, which compiles only because
	 * that exception is unchecked, so callers get no compile-time reminder to handle it.
	 */
	@Override
	public List getDColumnDefineListByRuleDefineId(String ruleDefineId) {
		try {
			return decisionColumnDefineDao
					.getDColumnDefineListByRuleDefineId(ruleDefineId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
