/*
 * Service layer for CalibRule records: insert, filtered list, delete, update and two lookups are
 * each a single call on the injected DAO, with DaoException rethrown as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public class CalibRuleBoServiceImp implements ICalibRuleBoService {

	/**
	 * Set through setCalibRuleDao before any call; the getter exposes the same instance.
	 */
	private ICalibRuleDao calibRuleDao;
	
	public ICalibRuleDao getCalibRuleDao() {
		return calibRuleDao;
	}

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void insert(CalibRule calibRule) throws BusinessServiceException {
		try{
			calibRuleDao.insert(calibRule);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public List getCalibRuleList(CalibRule calibRule)
			throws BusinessServiceException {
		try{
			return calibRuleDao.getCalibRuleList(calibRule);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	public void delete(CalibRule calibRule) throws BusinessServiceException {
		try{
			calibRuleDao.delete(calibRule);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Returns a list rather than one rule, so a single id can yield several CalibRule rows,
	 * depending on the DAO query.
	 */
	public List<CalibRule> getById(String calibID) throws BusinessServiceException {
		List<CalibRule> lst ;
		try{
			lst = calibRuleDao.getById(calibID);
			return lst;
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Passes an untyped criteria map to the DAO and returns its list of rule id strings unchanged;
	 * the map's keys are set by the DAO query.
	 */
	public List<String> getRuleId(Map map) throws BusinessServiceException {
		try {
			return  calibRuleDao.getRuleId(map);
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

	public void update(CalibRule calibRule) throws BusinessServiceException {
		try {
			calibRuleDao.update(calibRule);
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

}
