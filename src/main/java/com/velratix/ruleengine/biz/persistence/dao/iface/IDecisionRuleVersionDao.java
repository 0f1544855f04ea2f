/*
 * Declares storage of decision rule versions, all keyed by rule id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionRuleVersionDao {
	
	public void insert(DecisionRuleVersion domain) throws DaoException;
	
	public List getDecisionRuleVersionList(String ruleId) throws DaoException;
	
	/**
	 * Returns a single DecisionRuleVersion for the rule id rather than the full list.
	 */
	public DecisionRuleVersion getDecisionRuleVersionNew(String ruleId) throws DaoException;
	
	/**
	 * Deletes by rule id string alone, not by a domain object.
	 */
	public void delete(String ruleId) throws DaoException;

}
