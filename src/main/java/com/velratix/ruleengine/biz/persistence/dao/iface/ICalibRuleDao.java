/*
 * Declares CalibRule persistence: insert, update, delete and list on a CalibRule. Lookups by rule
 * id can return several CalibRule rows, and getRuleId returns String ids from an untyped Map of
 * parameters.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public interface ICalibRuleDao {

	public void insert(CalibRule calibRule) throws DaoException;
	
	public List getCalibRuleList(CalibRule calibRule) throws DaoException;
	
	public void delete(CalibRule calibRule)throws DaoException;
	
	/**
	 * Returns a List rather than a single object, so one rule id may yield several CalibRule rows.
	 */
	public List<CalibRule> getById(String ruleId) throws DaoException;
	
	public List<String> getRuleId(Map paraMap) throws DaoException;
	
	public void update(CalibRule calibRule) throws DaoException;
	
}
