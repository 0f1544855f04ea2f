/*
 * Forwards operations on decision row code records to an injected DAO, using DecisionRow objects
 * as both input and result: single and batch insert, update, delete, filtered lists, lookups by
 * table id, by a condition map or by row id, and a map-driven batch update. Each DaoException is
 * rethrown inside a BusinessServiceException as its cause. Its method set matches the row
 * service's closely but goes to a separate DAO interface. The DAO must be injected by the setter
 * first.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRowCodeBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRowCodeDao;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public class DecisionRowCodeBoServiceImp implements IDecisionRowCodeBoService {

	/**
	 * Null until setDecisionRowCodeDao runs; each method calls it without a null check.
	 */
	private IDecisionRowCodeDao decisionRowCodeDao;

	public void setDecisionRowCodeDao(IDecisionRowCodeDao decisionRowCodeDao) {
		this.decisionRowCodeDao = decisionRowCodeDao;
	}

	@Override
	public void insert(DecisionRow decisionRow)
			throws BusinessServiceException {
		try {
			decisionRowCodeDao.insert(decisionRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * The generic list is passed to the DAO in a single call, with no checks here.
	 */
	@Override
	public void insertBatch(List<DecisionRow> decisionRowList)
			throws BusinessServiceException {
		try {
			decisionRowCodeDao.insertBatch(decisionRowList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List getDecisionRowCodeList(DecisionRow decideRow)
			throws BusinessServiceException {
		try {
			return decisionRowCodeDao.getDecisionRowCodeList(decideRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public void delete(DecisionRow decideRow) throws BusinessServiceException {
		try {
			decisionRowCodeDao.delete(decideRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List getDecisionRowCodesByTableId(String decideTableId)
			throws BusinessServiceException {
		try {
			return decisionRowCodeDao
					.getDecisionRowCodesByTableId(decideTableId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getDecisionRowCodesInfoByTableId(Map conditionMap)
			throws BusinessServiceException {
		try {
			return decisionRowCodeDao
					.getDecisionRowCodesInfoByTableId(conditionMap);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void update(DecisionRow decisionRow)
			throws BusinessServiceException {
		try {
			decisionRowCodeDao.update(decisionRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * Delegates to the DAO method spelled getDecisionRowBydecisionRowId; a row that is not found
	 * comes back as whatever that method returns.
	 */
	@Override
	public DecisionRow getDecisionRowByDecisionRowId(String decisionRowId)
			throws BusinessServiceException {
		try {
			return decisionRowCodeDao.getDecisionRowBydecisionRowId(decisionRowId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * As in the row service's batchUpdateRow, the map goes to the DAO unchanged and its meaning is
	 * fixed there.
	 */
	@Override
	public void batchUpdateRow(Map rowMap) throws BusinessServiceException {
		try {
			decisionRowCodeDao.batchUpdateRow(rowMap);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

}
