/*
 * Persists decision change batches: insert, search, update, delete, a lookup by batch number, a
 * searchDecisionChanges query that takes the batch, and a separate task-flag update. Each method
 * passes a fixed statement ID and the batch object to the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionChangesBatchDao;
import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionChangesBatchSqlMapDao extends BaseDAO implements IDecisionChangesBatchDao {

	public void insert(DecisionChangesBatch bath) throws DaoException {
		String sqlID = "decisionChangesBatch.insert";
		 super.insert(sqlID,bath);	
	}

	public List getDecisionChangesBatchList(DecisionChangesBatch bath) throws DaoException {
		String sqlID = "decisionChangesBatch.search";
		return super.queryForList(sqlID,bath);	
	}

	public void delete(DecisionChangesBatch bath) throws DaoException {
		String sqlID = "decisionChangesBatch.delete";
		super.delete(sqlID,bath);
	}

	public DecisionChangesBatch getDecisionChangesBatchById(String batchNo) throws DaoException {
		String sqlID = "decisionChangesBatch.searchById";
		return (DecisionChangesBatch)super.queryForObject(sqlID,batchNo);		
	}

	public void update(DecisionChangesBatch bath) throws DaoException {
		String sqlID =  "decisionChangesBatch.update";
		super.update(sqlID, bath);		
	}
	
	/**
	 * Returns a list from the searchDecisionChanges statement, with the given batch as its
	 * parameter.
	 */
	public List getDecisionChanges(DecisionChangesBatch bath) throws DaoException {
		String sqlID =  "decisionChangesBatch.searchDecisionChanges";
		return super.queryForList(sqlID, bath);
	}

	/**
	 * Runs its own updateTaskFlag statement instead of the general update statement, so callers
	 * choose which mapped update applies.
	 */
	public void updateTaskFlag(DecisionChangesBatch bath) throws DaoException {
		String sqlID =  "decisionChangesBatch.updateTaskFlag";
		super.update(sqlID, bath);
	}
	
	

}
