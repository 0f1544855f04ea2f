/*
 * Implements IDecisionColumnDao without touching storage. Insert and delete do nothing, and
 * getDecisionTableList always returns null, so callers must check for null before iterating.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnDao;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionColumnSqlMapDao implements IDecisionColumnDao {

	public void insert(DecisionColumn column) throws DaoException {
	}
	
	public List getDecisionTableList(DecisionColumn column) throws DaoException {
		return null;
	}

	public void delete(DecisionColumn column) throws DaoException {
	}

}
