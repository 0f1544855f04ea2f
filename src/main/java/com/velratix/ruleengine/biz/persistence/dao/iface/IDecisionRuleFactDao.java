/*
 * Declares storage of decision rule facts, with fetches by id, by example and by rule define id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionRuleFactDao {
	
	public void insert(DecisionRuleFact domain) throws DaoException;
	
	public List getDecisionRuleFactList(DecisionRuleFact domain) throws DaoException;
	
    public void delete(DecisionRuleFact domain) throws DaoException;
	 
	public DecisionRuleFact getDecisionRuleFactById(String id) throws DaoException;
	
	public void update(DecisionRuleFact domain) throws DaoException;
	
	/**
	 * One rule define id can yield several facts, hence the List.
	 */
	public List getDecisionRuleFactsByRuleDefineId(String ruleDefineId) throws DaoException;

}
