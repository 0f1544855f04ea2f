/*
 * Forwards insert, update, delete, id lookup and filtered list calls for decision change records
 * to an injected DAO, converting each DaoException into a BusinessServiceException that carries it
 * as the cause. One method also routes a decision row's code update through this same change DAO.
 * The DAO must be set through the setter before any call.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionChangesBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionChangesDao;
import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionChangesBoImp implements IDecisionChangesBo {

	/**
	 * Reached through this.decisionChangesDao in every method; it stays null until the setter
	 * runs.
	 */
	private IDecisionChangesDao decisionChangesDao;

	public void setDecisionChangesDao(IDecisionChangesDao decisionChangesDao) {
		this.decisionChangesDao = decisionChangesDao;
	}

	@Override
	public void insert(DecisionChanges dc) throws BusinessServiceException {
		try {
			this.decisionChangesDao.insert(dc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List getDecisionChangesList(DecisionChanges dc)
			throws BusinessServiceException {
		try {
			return this.decisionChangesDao.getDecisionChangesList(dc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public void delete(DecisionChanges dc) throws BusinessServiceException {
		try {
			this.decisionChangesDao.delete(dc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public DecisionChanges getDecisionChangesById(String changeId)
			throws BusinessServiceException {
		try {
			return this.decisionChangesDao.getDecisionChangesById(changeId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public void update(DecisionChanges dc) throws BusinessServiceException {
		try {
			this.decisionChangesDao.update(dc);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Takes a DecisionRow rather than a DecisionChanges, yet uses the change DAO; the update
	 * itself is defined by that DAO, and its failures are wrapped like the others.
	 */
	@Override
	public void updateDecisionRowCode(DecisionRow decisionRow)
			throws BusinessServiceException {
		try {
			this.decisionChangesDao.updateDecisionRowCode(decisionRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
