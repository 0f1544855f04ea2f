/*
 * Declares lookups, updates and inserts of decision column constants, by key or by column define
 * id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionColumnConstantDao {
	
	public DecisionColumnConstant getConstantByKey(String key) throws DaoException;
	
	/**
	 * One column define id can yield several constants, hence the List.
	 */
	public List getConstantByColumnDefineId(String columnDId) throws DaoException;
	
	public void update(DecisionColumnConstant decisionColumnConstant) throws DaoException;
	
	public void insert(DecisionColumnConstant decisionColumnConstant) throws DaoException;

}
