/*
 * Declares insert, list and delete for decision columns.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionColumnDao {
	
	
	public void insert(DecisionColumn domain) throws DaoException;
	
	/**
	 * Takes a DecisionColumn as its filter and returns an untyped List.
	 */
	public List getDecisionTableList(DecisionColumn domain) throws DaoException;
	

	
    public void delete(DecisionColumn domain) throws DaoException;
	 

}
