/*
 * Stores decision change records with insert, search, update, delete and lookup by uuid. It also
 * has one update that takes a DecisionRow rather than a DecisionChanges. All calls pass a fixed
 * statement ID to the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionChangesDao;
import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionChangesSqlMapDao extends BaseDAO implements IDecisionChangesDao {
	
	public void insert(DecisionChanges decisionChanges) throws DaoException {
		String sqlID = "decisionChanges.insert";
		super.insert(sqlID,decisionChanges);
		
	}

	public List getDecisionChangesList(DecisionChanges decisionChanges) throws DaoException {
		String sqlID = "decisionChanges.search";
		return super.queryForList(sqlID,decisionChanges);
		
	}

	public void delete(DecisionChanges decisionChanges) throws DaoException {
		String sqlID = "decisionChanges.delete";
		super.delete(sqlID,decisionChanges);
		
	}

	public DecisionChanges getDecisionChangesById(String uuid) throws DaoException {
		String sqlID = "decisionChanges.searchById";
		return (DecisionChanges)super.queryForObject(sqlID,uuid);	
		
	}

	public void update(DecisionChanges decisionChanges) throws DaoException {
		String sqlID = "decisionChanges.update";
		super.update(sqlID,decisionChanges);
	}

	/**
	 * Takes a DecisionRow, not a DecisionChanges, and runs updateDecisionRowCode under the
	 * decisionChanges prefix. The statement therefore reads its fields from the row object.
	 */
	public void updateDecisionRowCode(DecisionRow bath) throws DaoException {
		String sqlID = "decisionChanges.updateDecisionRowCode";
		super.update(sqlID,bath);
		
	}

}
