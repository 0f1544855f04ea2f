/*
 * Answers in-sale line queries by passing a LineSale filter to an injected ILineSaleDao and
 * rethrowing any DaoException as a BusinessServiceException that keeps it as the cause.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ILineSaleBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ILineSaleDao;
import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 在售线路
 */
public class LineSaleBoServiceImp implements ILineSaleBoService{

	/**
	 * 注入在售线路Dao
	 */
	private ILineSaleDao lineSaleDao;
	
	
	/**
	 * This must run before getLineSaleList; otherwise the null DAO field causes a
	 * NullPointerException.
	 */
	public void setLineSaleDao(ILineSaleDao lineSaleDao) {
		this.lineSaleDao = lineSaleDao;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public List getLineSaleList(LineSale lineSale)
			throws BusinessServiceException {
		try{
			return lineSaleDao.getLineSaleList(lineSale);
		}catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);		
		}
	}

}
