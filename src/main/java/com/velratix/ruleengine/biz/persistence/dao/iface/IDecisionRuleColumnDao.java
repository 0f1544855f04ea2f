/*
 * Declares insert, list, delete and lookups of decision rule columns, by column id or by rule
 * define id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionRuleColumnDao {
	
	
	public void insert(DecisionRuleColumn domain) throws DaoException;
	
	public List getDecisionRuleColumnList(DecisionRuleColumn domain) throws DaoException;
	
    public void delete(DecisionRuleColumn domain) throws DaoException;
	 
	/**
	 * Returns one DecisionRuleColumn for the given id.
	 */
	public DecisionRuleColumn getDecisionRuleColumnById(String rcId) throws DaoException;
	
	/**
	 * Returns an untyped List, so one id can yield several rule columns.
	 */
	public List getDecisionRuleColumnByRuleDefineId(String rcId) throws DaoException;
}
