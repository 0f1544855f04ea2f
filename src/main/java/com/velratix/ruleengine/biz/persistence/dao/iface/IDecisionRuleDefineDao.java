/*
 * Declares storage of decision rule definitions, with fetch by id and a query that yields a rule
 * define id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionRuleDefineDao {
	
	public void insert(DecisionRuleDefine rule) throws DaoException;
	
	public List getDecisionRuleDefineList(DecisionRuleDefine domain) throws DaoException;
	
	public void delete(DecisionRuleDefine domain) throws DaoException;
	 
	public DecisionRuleDefine getDecisionRuleDefineById(String id) throws DaoException;
	
	public void update(DecisionRuleDefine domain) throws DaoException;
	
	/**
	 * Takes no argument and returns the id as a String.
	 */
	public String selectRuleDefineId() throws DaoException;
}
