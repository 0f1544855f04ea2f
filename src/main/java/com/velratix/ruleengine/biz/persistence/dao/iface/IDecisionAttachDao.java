/*
 * Declares storage of decision attachments: single or batch insert, update, delete, lookup by key
 * or example, and a fresh id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionAttachDao {
	
	/**
	 * Unlike the other inserts, this returns a DecisionAttach instead of void.
	 */
	public DecisionAttach insert(DecisionAttach decisionAttach) throws DaoException;
	
	public void insertBatch(List decisionAttachs) throws DaoException;
	
	public void delete(DecisionAttach decisionAttach) throws DaoException;
	
	public void update(DecisionAttach decisionAttach) throws DaoException;
	
	public DecisionAttach getObjectByKey(String key) throws DaoException;
	
	public List getObjectList(DecisionAttach decisionAttach) throws DaoException;
	
	/**
	 * Takes no argument and returns the id as a String.
	 */
	public String getDecisionAttachId() throws DaoException;

}
