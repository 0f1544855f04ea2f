/*
 * Provides read-only lookups for column definitions. It has three list searches that take a
 * ColumnDefine template and one fetch of a single sample by column definition id, each bound to a
 * fixed mapped statement and run through the inherited BaseDAO queries.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IColumnDefineListDao;
import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class ColumnDefineSqlMapDao extends BaseDAO implements IColumnDefineListDao {

	public List getColumnDefineList(ColumnDefine columnDefine) throws DaoException {
		String sqlID = "columnDefineList.search";
		return super.queryForList(sqlID,columnDefine);
	}
	
	public List getRelationTableList(ColumnDefine columnDefine) throws DaoException {
		String sqlID = "relationTableList.search";
		return super.queryForList(sqlID,columnDefine);
	}

	public List getConstantRelationTableList(ColumnDefine columnDefine) throws DaoException {
		String sqlID = "constantRelationTableList.search";
		return super.queryForList(sqlID,columnDefine);
	}
	/**
	 * Returns one ColumnDefine for the id. The cast expects columnSample.search to map its row to
	 * ColumnDefine.
	 */
	public ColumnDefine getColumnSample(String columnDefineId) throws DaoException{
		String sqlID = "columnSample.search";
		return (ColumnDefine)super.queryForObject(sqlID,columnDefineId);
	}
	
}
