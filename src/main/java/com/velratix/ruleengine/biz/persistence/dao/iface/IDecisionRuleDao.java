/*
 * Declares storage of decision rules, in plain and newSale list forms, with updates for the whole
 * rule, its version or its name.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionRuleDao {
	
	public void insert(DecisionRule decisionRule) throws DaoException;
	
	public List getDecisionRuleList(DecisionRule domain) throws DaoException;
	
	/**
	 * Returns a bare Object, so callers must cast the business type themselves.
	 */
	public Object getBusinessType(String id) throws DaoException;

	public List getNewSaleDecisionRuleList(DecisionRule domain) throws DaoException;

	public void delete(DecisionRule decisionRule) throws DaoException;

	public DecisionRule getDecisionRuleById(String id) throws DaoException;
	
	/**
	 * Narrow updates for version and name alongside the full update.
	 */
	public void updateVersion(DecisionRule decisionRule) throws DaoException;
	
	public void update(DecisionRule decisionRule) throws DaoException;
	
	public void updateName(DecisionRule decisionRule) throws DaoException;
	
	/**
	 * Takes a rule define id and returns an untyped List of rule ids.
	 */
	public List getAllRuleId(String ruleDId) throws DaoException;
}
