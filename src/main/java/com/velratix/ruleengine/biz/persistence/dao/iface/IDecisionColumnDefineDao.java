/*
 * Declares storage of decision column definitions, with fetches by id, by example and by rule
 * define id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionColumnDefineDao {
	
	public void insert(DecisionColumnDefine domain) throws DaoException;
	
	/**
	 * Has the same signature as queryDecisionColumnDefineList below; the name alone chooses
	 * between the two queries.
	 */
	public List getDecisionColumnDefineList(DecisionColumnDefine domain) throws DaoException;

	public List queryDecisionColumnDefineList(DecisionColumnDefine domain) throws DaoException;

    public void delete(DecisionColumnDefine domain) throws DaoException;
	
	public void update(DecisionColumnDefine domain) throws DaoException;
	
	public DecisionColumnDefine getDecisionColumnDefineById(String ruleDId) throws DaoException;
	
	/**
	 * Returns every column definition tied to the given rule define id as an untyped List.
	 */
	public List getDColumnDefineListByRuleDefineId(String ruleDefineId) throws DaoException;

}
