package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * Relation records are carried by BatchRule objects. They can be looked up by relation id or by
 * batch id.
 */
public interface IBatchRuleRelationDao {

	/**
	 * Save a object to the database
	 * @param br
	 */
	public void insert(BatchRule br)throws DaoException;
	
	public List getBatchRuleRelationList(BatchRule br)throws DaoException;
	
	public void delete(BatchRule br)throws DaoException;
	
	public BatchRule getBatchRuleRelationById(String id)throws DaoException;

	/**
	 * Save a object to the database
	 * @param br
	 */
	public void update(BatchRule br)throws DaoException;
	
	/**
	 * Returns every relation row of the given batch.
	 */
	public List getBatchRuleRelationBybatchId(String batchId)throws DaoException;
	
	
}
