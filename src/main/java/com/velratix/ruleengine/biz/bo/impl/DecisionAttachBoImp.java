/*
 * Gives the business layer create, read, update and delete access to decision attachment records,
 * plus a batch insert and a fresh id lookup, by passing each call straight to the injected
 * attachment DAO. Every method catches the DAO's DaoException and rethrows it wrapped in a
 * BusinessServiceException that keeps it as the cause, so callers see only the business-layer
 * exception type. The DAO must be injected through the setter before any other method runs.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionAttachBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionAttachDao;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionAttachBoImp implements IDecisionAttachBo {

	/**
	 * Null until setDecisionAttachDao is called; every business method dereferences it, so with no
	 * DAO set each call fails with a NullPointerException.
	 */
	private IDecisionAttachDao decisionAttachDao;

	public IDecisionAttachDao getDecisionAttachDao() {
		return decisionAttachDao;
	}

	public void setDecisionAttachDao(IDecisionAttachDao decisionAttachDao) {
		this.decisionAttachDao = decisionAttachDao;
	}

	/**
	 * Returns the same object it received, so any state the DAO puts on it during the insert
	 * reaches the caller.
	 */
	public DecisionAttach insertDecisionAttach(DecisionAttach attach) throws BusinessServiceException {
		try {
			decisionAttachDao.insert(attach);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		return attach;
	}

	public void insertDecisionAttachBatch(List attachs) throws BusinessServiceException {
		try {
			decisionAttachDao.insertBatch(attachs);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public void deleteDecisionAttach(DecisionAttach attach) throws BusinessServiceException {
		try {
			decisionAttachDao.delete(attach);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public void updateDecisionAttach(DecisionAttach attach) throws BusinessServiceException {
		try {
			decisionAttachDao.update(attach);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Returns whatever the DAO yields for the key, null included, with no check of its own.
	 */
	public DecisionAttach getDecisionAttachByKey(String attachId) throws BusinessServiceException {
		DecisionAttach DecisionAttach = null;
		try {
			DecisionAttach = decisionAttachDao.getObjectByKey(attachId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		return DecisionAttach;
	}

	public List getDecisionAttachList(DecisionAttach attach) throws BusinessServiceException {
		List list = null;
		try {
			list = decisionAttachDao.getObjectList(attach);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		return list;
	}

	public String getDecisionAttachId() throws BusinessServiceException {
		try {
			return decisionAttachDao.getDecisionAttachId();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
