/*
 * Forwards operations on decision change batches to an injected DAO: insert, update, delete,
 * lookup by batch number, a filtered batch list, the changes belonging to a batch, and an update
 * of the batch's task flag. Each method wraps a DaoException in a BusinessServiceException,
 * keeping it as the cause, and returns DAO results unchanged. The class holds no state besides the
 * DAO, which the setter must supply before use.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionChangesBatchBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionChangesBatchDao;
import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionChangesBatchBoImp implements IDecisionChangesBatchBo {

	private IDecisionChangesBatchDao decisionChangesBatchDao;

	public void setDecisionChangesBatchDao(
			IDecisionChangesBatchDao decisionChangesBatchDao) {
		this.decisionChangesBatchDao = decisionChangesBatchDao;
	}

	@Override
	public void insert(DecisionChangesBatch batch)
			throws BusinessServiceException {
		try {
			decisionChangesBatchDao.insert(batch);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List getDecisionChangesBatchList(DecisionChangesBatch batch)
			throws BusinessServiceException {
		try {
			return decisionChangesBatchDao.getDecisionChangesBatchList(batch);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public void delete(DecisionChangesBatch batch)
			throws BusinessServiceException {
		try {
			decisionChangesBatchDao.delete(batch);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * The batch number is handed to the DAO's by-id lookup as it is, and a batch that is not found
	 * comes back as whatever the DAO returns.
	 */
	@Override
	public DecisionChangesBatch getDecisionChangesBatchById(String batchNo)
			throws BusinessServiceException {
		try {
			return decisionChangesBatchDao.getDecisionChangesBatchById(batchNo);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public void update(DecisionChangesBatch batch)
			throws BusinessServiceException {
		try {
			decisionChangesBatchDao.update(batch);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * Takes a batch object as the query argument and returns the DAO's untyped list of changes for
	 * it.
	 */
	@Override
	public List getDecisionChanges(DecisionChangesBatch batch)
			throws BusinessServiceException {
		try {
			return decisionChangesBatchDao.getDecisionChanges(batch);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * Goes to the DAO's own task-flag update rather than the general update; which columns change
	 * is decided there.
	 */
	@Override
	public void updateTaskFlag(DecisionChangesBatch batch)
			throws BusinessServiceException {
		try {
			decisionChangesBatchDao.updateTaskFlag(batch);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

}
