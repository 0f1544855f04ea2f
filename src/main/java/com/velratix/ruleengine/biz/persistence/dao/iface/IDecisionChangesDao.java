/*
 * Declares storage of decision changes, plus one update that writes a decision row's code.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionChangesDao {
	
	public void insert(DecisionChanges domain) throws DaoException;
	
	public List getDecisionChangesList(DecisionChanges domain) throws DaoException;
	
	public DecisionChanges getDecisionChangesById(String id) throws DaoException;
	
	public void update(DecisionChanges domain) throws DaoException;
	
	public void delete(DecisionChanges domain) throws DaoException;
	
	/**
	 * Takes a DecisionRow, not a DecisionChanges, so row data is written through this change DAO.
	 */
	public void updateDecisionRowCode(DecisionRow decisionRow) throws DaoException;
}
