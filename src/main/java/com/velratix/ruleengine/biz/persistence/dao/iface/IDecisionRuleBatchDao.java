/*
 * Declares storage of decision rule batches in two parallel sets. Insert, delete, update, list and
 * fetch by id each have a plain method and a newSale method. It also updates version numbers,
 * lists batches by a condition map and lists the rules in a batch.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public interface IDecisionRuleBatchDao {
	
	public void insert(DecisionRuleBatch decisionRuleBatch) throws DaoException;
	/**
	 * The newSale methods mirror the plain ones with the same parameter types, so the method name
	 * alone picks which set is used.
	 */
	public void newSaleInsert(DecisionRuleBatch decisionRuleBatch) throws DaoException;
	
	public List getDecisionRuleBatchList(DecisionRuleBatch domain) throws DaoException;
	
	public List getNewSaleDecisionRuleBatchList(DecisionRuleBatch domain) throws DaoException;

	public void delete(DecisionRuleBatch decisionRuleBatch) throws DaoException;

	 public void newSaleDelete(DecisionRuleBatch decisionRuleBatch) throws DaoException;
	 
	public DecisionRuleBatch getDecisionRuleBatchById(String id) throws DaoException;
	
	public void update(DecisionRuleBatch domain) throws DaoException;
	
	public void newSaleUpdate(DecisionRuleBatch decisionRuleBatch) throws DaoException;
	
	/**
	 * Writes only the version number, apart from the full update above.
	 */
	public void updateVersionNo(DecisionRuleBatch decisionRuleBatch) throws DaoException;
	
	/**
	 * Filters by a raw Map whose keys the signature does not fix.
	 */
	public List getDecisionRuleBatchLists(Map condition) throws DaoException;
	
	public DecisionRuleBatch getNewSaleDecisionRuleBatchById(String id) throws DaoException;
	
	/**
	 * Takes the batch and returns its rules as an untyped List.
	 */
	public List getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch) throws DaoException;

}
