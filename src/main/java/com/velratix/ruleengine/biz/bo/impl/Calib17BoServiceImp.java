/*
 * Adds, lists, deletes and fetches Calib17 records through ICalib17Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib17BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib17Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib17;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib17BoServiceImp implements ICalib17BoService {

	private ICalib17Dao calib17Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib17Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib17Dao(ICalib17Dao calib17Dao) {
		this.calib17Dao = calib17Dao;
	}
	
	@Override
	public void insert(Calib17 calib17) throws BusinessServiceException {
		try {
			String calibMaxId = calib17.getCalibId();
			calib17.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. One or
			// more hits throws, while a null or empty list lets the insert proceed.
			List list = calib17Dao.getCalib17List(calib17);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib17Dao.insert(calib17);
			// The link row pairs the record's rule id with its calib id under business type R5,
			// copying the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib17.getCalibRuleId());
			calibRule.setBusinessType("R5");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib17.getCreatedBy());
			calibRule.setUpdatedBy(calib17.getUpdatedBy());
			calibRuleDao.insert(calibRule);

		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib17List(Calib17 calib17) throws BusinessServiceException {

		try {
			return calib17Dao.getCalib17List(calib17);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib17 calib17) throws BusinessServiceException {
		try {
			calib17Dao.delete(calib17);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib17 getById(String calibID) throws BusinessServiceException {
		try {
			return calib17Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
