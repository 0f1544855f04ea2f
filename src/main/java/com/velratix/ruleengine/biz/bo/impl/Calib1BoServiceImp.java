/*
 * Wraps ICalib1Dao: query, insert, update, delete and searchById each pass their argument to the
 * DAO method of the same name and return its result unchanged. The only thing added is rethrowing
 * a DaoException wrapped in BusinessServiceException, so callers catch one checked exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib1BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib1Dao;
import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib1BoServiceImp implements ICalib1BoService {

	private ICalib1Dao calib1Dao;

	/**
	 * calib1Dao must be set before any other method is called, since each of them calls it
	 * directly.
	 */
	public void setCalib1Dao(ICalib1Dao calib1Dao) {
		this.calib1Dao = calib1Dao;
	}

	@Override
	public List query(Calib1 calib1) throws BusinessServiceException {
		try {
			return calib1Dao.query(calib1);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}			
	}

	@Override
	public void insert(Calib1 calib1) throws BusinessServiceException {
		try {
			calib1Dao.insert(calib1);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	@Override
	public void update(Calib1 calib1) throws BusinessServiceException {
		try {
			calib1Dao.update(calib1);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	@Override
	public void delete(Calib1 calib1) throws BusinessServiceException {
		try {
			calib1Dao.delete(calib1);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
		
	}

	@Override
	public Calib1 searchById(String id) throws BusinessServiceException {
		try {
			return calib1Dao.searchById(id);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
