/*
 * Service layer for CalibDimensionality records that forwards insert, filtered list, lookup by id
 * and update to an injected DAO, rethrowing any DaoException as a BusinessServiceException built
 * from it.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalibDimensionalityBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibDimensionalityDao;
import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class CalibDimensionalityBoImp implements ICalibDimensionalityBo{
	
	/**
	 * Set through the setter; every data method dereferences it, so it must be injected before the
	 * first call.
	 */
	private ICalibDimensionalityDao calibDimensionalityDao;

	public void setCalibDimensionalityDao(
			ICalibDimensionalityDao calibDimensionalityDao) {
		this.calibDimensionalityDao = calibDimensionalityDao;
	}

	public void insert(CalibDimensionality cd) throws BusinessServiceException {
		try{
			calibDimensionalityDao.insert(cd);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Returns the DAO's untyped list for the given criteria object unchanged; how the criteria
	 * filter rows is decided by the DAO.
	 */
	public List getCalibDimensionalityList(CalibDimensionality cd)
			throws BusinessServiceException {
		try{
			return calibDimensionalityDao.getCalibDimensionalityList(cd);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public CalibDimensionality getCalibDimensionalityById(String id)
			throws BusinessServiceException {
		try{
		    return calibDimensionalityDao.getCalibDimensionalityById(id);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public void update(CalibDimensionality cd) throws BusinessServiceException {
		try{
			calibDimensionalityDao.update(cd);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	

}
