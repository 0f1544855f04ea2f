/*
 * Declares read-only queries for column definitions, their related and constant-related tables,
 * and one sample column looked up by define id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IColumnDefineListDao {
	

	
	public List getColumnDefineList(ColumnDefine domain) throws DaoException;
	
	public List getRelationTableList(ColumnDefine domain) throws DaoException;
	
	public List getConstantRelationTableList(ColumnDefine domain) throws DaoException;
	
	/**
	 * Returns a single ColumnDefine rather than a List.
	 */
	public ColumnDefine getColumnSample(String defineId) throws DaoException;

}
