/*
 * Read-only service for ColumnDefine data that forwards four lookups straight to the injected DAO.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IColumnDefineListBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IColumnDefineListDao;
import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class ColumnDefineListBoServiceImp implements IColumnDefineListBoService{
	private IColumnDefineListDao columnDefineListDAO;

	public IColumnDefineListDao getColumnDefineListDAO() {
		return columnDefineListDAO;
	}

	public void setColumnDefineListDAO(IColumnDefineListDao columnDefineListDAO) {
		this.columnDefineListDAO = columnDefineListDAO;
	}
	/**
	 * Unlike the other services in this package, these methods catch nothing; each returns the DAO
	 * result, and any exception from the DAO propagates unchanged.
	 */
	public List getColumnDefineList(ColumnDefine columnDefine) throws BusinessServiceException{
		
		return columnDefineListDAO.getColumnDefineList(columnDefine);
	}
	
	public List getRelationTableList(ColumnDefine columnDefine) throws BusinessServiceException{
		return columnDefineListDAO.getRelationTableList(columnDefine);
	}

	public List getConstantRelationTableList(ColumnDefine columnDefine) throws BusinessServiceException{
		return columnDefineListDAO.getConstantRelationTableList(columnDefine);
	}
	
	/**
	 * Returns a single ColumnDefine, the only lookup here that takes an id instead of a criteria
	 * object.
	 */
	public ColumnDefine getColumnSample(String columnDefineId) throws BusinessServiceException{
		return columnDefineListDAO.getColumnSample(columnDefineId);
	}
}
