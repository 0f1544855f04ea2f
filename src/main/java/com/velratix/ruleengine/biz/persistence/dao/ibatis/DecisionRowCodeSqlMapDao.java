/*
 * Persists decision row codes. It has single and list inserts that share one statement, plus
 * update, delete, a template search, a lookup by row id and two lists keyed by table id, one of
 * which takes a map. A separate bulk update also takes a map. All calls pass a fixed statement ID
 * to the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRowCodeDao;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;
import java.util.Map;

public class DecisionRowCodeSqlMapDao  extends BaseDAO implements IDecisionRowCodeDao {
	public void insert(DecisionRow row) throws DaoException {
		String sqlID = "decisionRowCode.insert";
		super.insert(sqlID,row);
	}
	/**
	 * Passes the whole list to the base insert in one call, under the same statement ID as the
	 * single insert, not one call per row.
	 */
	public void insertBatch(List<DecisionRow> rows) throws DaoException {		
		String sqlID = "decisionRowCode.insert";
		super.insert(sqlID,rows);
	}

	public void update(DecisionRow row) throws DaoException {
		String sqlID =  "decisionRowCode.update";
		super.update(sqlID, row);
	}

	public List getDecisionRowCodeList(DecisionRow row) throws DaoException {
		String sqlID = "decisionRowCode.search";
		return super.queryForList(sqlID,row);
	}

	public DecisionRow getDecisionRowBydecisionRowId(String decisionRowId) throws DaoException {
		String sqlID = "decisionRowCode.searchBydecisionRowId";
		return (DecisionRow)super.queryForObject(sqlID,decisionRowId);	
	}

	public void delete(DecisionRow row) throws DaoException {
		String sqlID =  "decisionRowCode.delete";
		super.delete(sqlID,row);
	}
	public List getDecisionRowCodesByTableId(String decisionScopeId) throws DaoException {
		String sqlID =  "decisionRowCode.searchByTableId";
		return super.queryForList(sqlID,decisionScopeId);		
	}
	
	/**
	 * Hands the map through unchanged as the statement's parameter. This method reads none of its
	 * keys.
	 */
	public List getDecisionRowCodesInfoByTableId(Map decisionScopeIdAndType) throws DaoException {
		String sqlID =  "decisionRowCodeInfo.searchByTableId";
		return super.queryForList(sqlID,decisionScopeIdAndType);		
	}
	public void batchUpdateRow(Map rowMap) throws DaoException {
		String sqlID =  "decisionRowCodes.update";
		super.update(sqlID, rowMap);
	}
}
