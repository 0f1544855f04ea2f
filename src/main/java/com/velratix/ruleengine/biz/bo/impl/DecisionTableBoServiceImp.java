/*
 * Delegates every decision table operation to one injected IDecisionTableDao: single and batch
 * inserts, deletes and updates, lookups by rule, price rule or version, and id and version-number
 * queries. Each method wraps its DAO call in a try block and rethrows any DaoException as a
 * BusinessServiceException that keeps the original as its cause, so callers only handle the
 * business-layer exception. No state is kept besides the DAO reference, and the setter must fill
 * it before any other method is used.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionTableBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionTableDao;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 决策规则
 */
public class DecisionTableBoServiceImp implements IDecisionTableBoService{

	/**
	 * 注入决策规则Dao
	 */
	private IDecisionTableDao decisionTableDao;	
	
	/**
	 * This is called by the wiring code; until it runs, decisionTableDao is null and every method
	 * below fails with NullPointerException instead of a BusinessServiceException.
	 */
	public void setDecisionTableDao(IDecisionTableDao decisionTableDao) {
		this.decisionTableDao = decisionTableDao;
	}


	/**
	 * {@inheritDoc}
	 */	
	public void insert(DecisionTable decisionList)
			throws BusinessServiceException {
		// Only the checked DaoException is translated here and in the methods below, so any
		// runtime exception thrown by the DAO passes through to the caller unwrapped.
		try {
			decisionTableDao.insert(decisionList);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}		
	}


	/**
	 * {@inheritDoc}
	 */	
	public void insertBatch(List decisionTable) throws BusinessServiceException {
		// The untyped list is handed to the DAO as is, and this method adds no check on element
		// types or on an empty list.
		try {
			decisionTableDao.insertBatch(decisionTable); 
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}


	/**
	 * {@inheritDoc}
	 */	
	public List getDecisionTableList(DecisionTable decisionTable)
			throws BusinessServiceException {
		try {
			return decisionTableDao.getDecisionTableList(decisionTable);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	/**
	 * {@inheritDoc}
	 */	
	public void delete(DecisionTable decisionTable)
			throws BusinessServiceException {
		try {
			decisionTableDao.delete(decisionTable);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}		
	}


	/**
	 * {@inheritDoc}
	 */	
	public List getDecisionTableByRuleId(String ruleId)
			throws BusinessServiceException {
		try {
			return decisionTableDao.getDecisionTableByRuleId(ruleId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public List getDecisionTableByPriceRuleId(String ruleId)
			throws BusinessServiceException {
		// This uses the same translation as the rule-id lookup, but it calls the DAO's price-rule
		// query, so the two methods share a parameter name yet reach different DAO methods.
		try {
			return decisionTableDao.getDecisionTableByPriceRuleId(ruleId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getDecisionTableByVerNo(String ruleId,String verNo) throws BusinessServiceException {
		// ruleId and verNo go to the DAO unchanged and in that order, and nulls are not checked
		// here.
		try {
			return decisionTableDao.getDecisionTableByVerNo(ruleId,verNo);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	@Override
	public void updateParityVersionNo(DecisionTable decisionTable)
			throws BusinessServiceException {
		try {
			decisionTableDao.updateParityVersionNo(decisionTable);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	@Override
	public void update(DecisionTable decisionTable)
			throws BusinessServiceException {
		try {
			decisionTableDao.update(decisionTable);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}


	public String getTableId() throws BusinessServiceException {
		// Returns whatever id string the DAO produces; this layer neither formats nor validates
		// it.
		try {
			return decisionTableDao.getTableId();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	@Override
	public List getDecisonTableVersionNo() throws BusinessServiceException {
		try {
			return decisionTableDao.getDecisonTableVersionNo();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	@Override
	public DecisionTable getTableInfo(String tableId)
			throws BusinessServiceException {
		try {
			return decisionTableDao.getTableInfo(tableId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	@Override
	public void updateDecisonTableByCondition(DecisionTable decisionTable) throws BusinessServiceException {
		try {
			decisionTableDao.updateDecisonTableByCondition(decisionTable);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}


	@Override
	public List searchParityVersionNo(String ruleId)
			throws BusinessServiceException {
		try {
			return decisionTableDao.searchParityVersionNo(ruleId);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
