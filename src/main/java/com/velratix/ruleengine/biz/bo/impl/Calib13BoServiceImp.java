/*
 * Adds, lists, deletes and fetches Calib13 records through ICalib13Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib13BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib13Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib13;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib13BoServiceImp implements ICalib13BoService {

	private ICalib13Dao calib13Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib13Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib13Dao(ICalib13Dao calib13Dao) {
		this.calib13Dao = calib13Dao;
	}

	@Override
	public void insert(Calib13 calib13) throws BusinessServiceException {

		try {
			String calibMaxId = calib13.getCalibId();
			calib13.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. One or
			// more hits throws, while a null or empty list lets the insert proceed.
			List list = calib13Dao.getCalib13List(calib13);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib13Dao.insert(calib13);
			// The link row pairs the record's rule id with its calib id under business type D4,
			// copying the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib13.getCalibRuleId());
			calibRule.setBusinessType("D4");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib13.getCreatedBy());
			calibRule.setUpdatedBy(calib13.getUpdatedBy());
			calibRuleDao.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib13List(Calib13 calib13) throws BusinessServiceException {

		try {
			return calib13Dao.getCalib13List(calib13);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib13 calib13) throws BusinessServiceException {
		try {
			calib13Dao.delete(calib13);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib13 getById(String calibID) throws BusinessServiceException {
		try {
			return calib13Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
