/*
 * Declares storage of decision change batches: insert, list, fetch by id, update and delete. It
 * also reads the changes in a batch and updates the batch's task flag.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionChangesBatchDao {
	
	public void insert(DecisionChangesBatch domain) throws DaoException;
	
	public List getDecisionChangesBatchList(DecisionChangesBatch domain) throws DaoException;
	
	public DecisionChangesBatch getDecisionChangesBatchById(String id) throws DaoException;
	
	public void update(DecisionChangesBatch domain) throws DaoException;
	
	public void delete(DecisionChangesBatch domain) throws DaoException;
	
	/**
	 * Takes the batch object and returns an untyped List rather than DecisionChangesBatch records.
	 */
	public List getDecisionChanges(DecisionChangesBatch domain) throws DaoException;
	
	/**
	 * Separate from update, so the task flag can be written by its own call.
	 */
	public void updateTaskFlag(DecisionChangesBatch domain) throws DaoException;
	
	 	
}
