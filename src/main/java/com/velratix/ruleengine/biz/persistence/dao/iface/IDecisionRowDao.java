/*
 * Declares storage of decision rows: single or batch insert, delete, and lookups by table id, by
 * parameter map or by example. It also counts a table's rows and hands out new row ids.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public interface IDecisionRowDao {
	
	public void insert(DecisionRow decisionRow) throws DaoException;
	
	public void insertBatch(List<DecisionRow> rowList) throws DaoException;
	
	public List getDecisionRowList(DecisionRow decisionRow) throws DaoException;
	
    public void delete(DecisionRow decisionRow) throws DaoException;
    
    public List getDecisionRowsByTableId(String tableId) throws DaoException;
    
    public List getDecisionRowsInfoByTableId(Map params) throws DaoException;
    
    /**
     * Returns a plain int count for the given table id.
     */
    public int getRowsNumberInfo(String tableId) throws DaoException;
    
    /**
     * Takes no argument and returns a new row id as a String.
     */
    public String getRowId() throws DaoException;
	
    public void batchUpdateRow(Map para) throws DaoException;
    
    /**
     * Declares BusinessServiceException instead of DaoException, so callers must handle both
     * exception types across this interface.
     */
    public List getDecisionRowsMapBySelect(DecisionRow decisionRow) throws BusinessServiceException;
}
