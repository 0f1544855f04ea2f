/*
 * Forwards decision row operations to an injected DAO: single and batch insert, delete, filtered
 * lists, lookups by table id or by a condition map, a row count for a table definition, a new row
 * id, and a batch update driven by a map. Each method rethrows a DaoException as a
 * BusinessServiceException that carries it as the cause, and results come back from the DAO
 * unchanged. The DAO must be set through the setter before any method runs.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRowBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRowDao;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public class DecisionRowBoServiceImp implements IDecisionRowBoService {

	private IDecisionRowDao decisionRowDao;

	public void setDecisionRowDao(IDecisionRowDao decisionRowDao) {
		this.decisionRowDao = decisionRowDao;
	}

	@Override
	public void insert(DecisionRow decisionRow)
			throws BusinessServiceException {
		try {
			decisionRowDao.insert(decisionRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	/**
	 * The whole list goes to the DAO in one call; no splitting or per-row validation happens here.
	 */
	@Override
	public void insertBatch(List<DecisionRow> decisionRowList)
			throws BusinessServiceException {
		try {
			decisionRowDao.insertBatch(decisionRowList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List getDecisionRowList(DecisionRow decideRow)
			throws BusinessServiceException {
		try {
			return decisionRowDao.getDecisionRowList(decideRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public void delete(DecisionRow decideRow) throws BusinessServiceException {
		try {
			decisionRowDao.delete(decideRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List getDecisionRowsByTableId(String decideTableId)
			throws BusinessServiceException {
		try {
			return decisionRowDao.getDecisionRowsByTableId(decideTableId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getDecisionRowsMapBySelect(DecisionRow decisionRow)
			throws BusinessServiceException {
		try {
			return decisionRowDao.getDecisionRowsMapBySelect(decisionRow);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * The condition map is passed through untouched; which keys matter is decided by the DAO's
	 * query.
	 */
	@Override
	public List getDecisionRowsInfoByTableId(Map conditionMap)
			throws BusinessServiceException {
		try {
			return decisionRowDao.getDecisionRowsInfoByTableId(conditionMap);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Returns the DAO's int count directly; a failure surfaces as a BusinessServiceException,
	 * never as a sentinel count.
	 */
	@Override
	public int getRowsNumberInfo(String tableDefineId)
			throws BusinessServiceException {
		try {
			return decisionRowDao.getRowsNumberInfo(tableDefineId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 获取决策表行ID
	 */
	@Override
	public String getRowId() throws BusinessServiceException {
		try {
			return decisionRowDao.getRowId();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * The map is handed over whole; how its entries become row updates is decided by the DAO.
	 */
	@Override
	public void batchUpdateRow(Map rowMap) throws BusinessServiceException {
		try {
			decisionRowDao.batchUpdateRow(rowMap);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

}
