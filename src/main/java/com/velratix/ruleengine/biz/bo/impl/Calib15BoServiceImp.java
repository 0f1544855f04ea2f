/*
 * Adds, lists, deletes and fetches Calib15 records through ICalib15Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib15BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib15Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib15;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib15BoServiceImp implements ICalib15BoService {

	private ICalib15Dao calib15Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib15Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib15Dao(ICalib15Dao calib15Dao) {
		this.calib15Dao = calib15Dao;
	}
	
	@Override
	public void insert(Calib15 calib15) throws BusinessServiceException {
		try {
			String calibMaxId = calib15.getCalibId();
			calib15.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. One or
			// more hits throws, and the BusinessServiceException passes straight out because only
			// DaoException is caught.
			List list = calib15Dao.getCalib15List(calib15);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib15Dao.insert(calib15);
			// The link row pairs the record's rule id with its calib id under business type R5,
			// copying the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib15.getCalibRuleId());
			calibRule.setBusinessType("R5");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib15.getCreatedBy());
			calibRule.setUpdatedBy(calib15.getUpdatedBy());
			calibRuleDao.insert(calibRule);

		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib15List(Calib15 calib15) throws BusinessServiceException {

		try {
			return calib15Dao.getCalib15List(calib15);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib15 calib15) throws BusinessServiceException {
		try {
			calib15Dao.delete(calib15);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib15 getById(String calibID) throws BusinessServiceException {
		try {
			return calib15Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
