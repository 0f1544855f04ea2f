/*
 * Declares storage of decision tables: single or batch insert, update, delete, and lookups by rule
 * id, price rule id, version, or table id. It also manages parity version numbers and issues table
 * ids.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionTableDao {
	
	
	public void insert(DecisionTable domain) throws DaoException;
	
	/**
	 * The batch form takes an untyped List of tables.
	 */
	public void insertBatch(List domain) throws DaoException;
	
	
	public List getDecisionTableList(DecisionTable domain) throws DaoException;
	
    public void delete(DecisionTable domain) throws DaoException;
   
    public List getDecisionTableByRuleId(String ruleId) throws DaoException;
    
    public List  getDecisionTableByPriceRuleId(String ruleId) throws DaoException;
    
    /**
     * Takes both a rule id and a version string, in that order.
     */
    public List  getDecisionTableByVerNo(String ruleId,String version) throws DaoException;
    
    public void updateParityVersionNo(DecisionTable domain) throws DaoException;
    
    /**
     * Takes a String though its parameter is named domain, and declares BusinessServiceException
     * rather than DaoException.
     */
    public List searchParityVersionNo(String domain) throws BusinessServiceException;
    
    public void update(DecisionTable domain) throws DaoException;
    
    /**
     * Takes no argument and returns a table id as a String.
     */
    public String  getTableId() throws DaoException;
    
    public DecisionTable  getTableInfo(String  tableId) throws DaoException;

	/**
	 * Takes no filter and returns an untyped List.
	 */
	public List getDecisonTableVersionNo() throws DaoException;
	
	/**
	 * An update separate from update above, taking the same DecisionTable type.
	 */
	public void updateDecisonTableByCondition(DecisionTable domain) throws DaoException;
}
