/*
 * Adds, lists, deletes and fetches Calib16 records through ICalib16Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib16BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib16Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib16;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib16BoServiceImp implements ICalib16BoService {

	private ICalib16Dao calib16Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib16Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib16Dao(ICalib16Dao calib16Dao) {
		this.calib16Dao = calib16Dao;
	}
	
	@Override
	public void insert(Calib16 calib16) throws BusinessServiceException {
		try {
			String calibMaxId = calib16.getCalibId();
			calib16.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. One or
			// more hits throws before anything is written, while a null or empty list proceeds.
			List list = calib16Dao.getCalib16List(calib16);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib16Dao.insert(calib16);
			// The link row pairs the record's rule id with its calib id under business type R5,
			// copying the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib16.getCalibRuleId());
			calibRule.setBusinessType("R5");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib16.getCreatedBy());
			calibRule.setUpdatedBy(calib16.getUpdatedBy());
			calibRuleDao.insert(calibRule);

		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib16List(Calib16 calib16) throws BusinessServiceException {

		try {
			return calib16Dao.getCalib16List(calib16);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib16 calib16) throws BusinessServiceException {
		try {
			calib16Dao.delete(calib16);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib16 getById(String calibID) throws BusinessServiceException {
		try {
			return calib16Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
