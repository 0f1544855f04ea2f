/*
 * Declares storage of decision row codes, keyed by DecisionRow objects, with lookups by row id, by
 * table id or by a parameter map.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public interface IDecisionRowCodeDao {
	
	public void insert(DecisionRow decisionRow) throws DaoException;
	
	/**
	 * Uses a typed List<DecisionRow>, so the compiler checks element types.
	 */
	public void insertBatch(List<DecisionRow> rowList) throws DaoException;
	
	public void update(DecisionRow decisionRow) throws DaoException;
	
	public DecisionRow getDecisionRowBydecisionRowId(String decisionRowId) throws DaoException;
	
	public List getDecisionRowCodeList(DecisionRow decisionRow) throws DaoException;
	
    public void delete(DecisionRow decisionRow) throws DaoException;
    
    public List getDecisionRowCodesByTableId(String tableId) throws DaoException;
    
    /**
     * Takes a raw Map of parameters; the keys it needs are not fixed by this signature.
     */
    public List getDecisionRowCodesInfoByTableId(Map params) throws DaoException;
	
    /**
     * Batch update driven by a raw Map instead of row objects.
     */
    public void batchUpdateRow(Map para) throws DaoException;
}
