/*
 * Service layer for CalibHistory records: insert, filtered list, delete, lookup by id, update and
 * count are each a single call on the injected DAO, with DaoException rethrown as
 * BusinessServiceException. The DAO must be set through the setter before use; the getter hands
 * back the same instance.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibHistoryDao;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class CalibHistoryBoServiceImp implements ICalibHistoryBoService {

	private ICalibHistoryDao calibHistoryDao;
	
	public ICalibHistoryDao getCalibHistoryDao() {
		return calibHistoryDao;
	}

	public void setCalibHistoryDao(ICalibHistoryDao calibHistoryDao) {
		this.calibHistoryDao = calibHistoryDao;
	}

	public void insert(CalibHistory calibHistory)
			throws BusinessServiceException {
		try{
			
			calibHistoryDao.insert(calibHistory);
			
			
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		
	}

	public List getCalibHistoryList(CalibHistory calibHistory)
			throws BusinessServiceException {
		try{
			return calibHistoryDao.getCalibHistoryList(calibHistory);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
		
	}

	public void delete(CalibHistory calibHistory)
			throws BusinessServiceException {
		try{
			calibHistoryDao.delete(calibHistory);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * The DAO result is returned as is, so an unknown id yields whatever the DAO returns when no
	 * row matches.
	 */
	public CalibHistory getById(String calibID)
			throws BusinessServiceException {
		try{
			 CalibHistory  calibHistory=calibHistoryDao.getById(calibID);
			 return calibHistory;
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public void update(CalibHistory calibHistory)
			throws BusinessServiceException {
		try{
			calibHistoryDao.update(calibHistory);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Takes the same CalibHistory criteria type as getCalibHistoryList and returns the DAO's
	 * Integer unchanged, so a null from the DAO is passed on rather than turned into zero.
	 */
	public Integer count(CalibHistory calibHistory)
			throws BusinessServiceException {
		try{
			return calibHistoryDao.count(calibHistory);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

}
