/*
 * Adds, lists, deletes and fetches Calib18 records through ICalib18Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib18BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib18Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib18;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib18BoServiceImp implements ICalib18BoService {

	private ICalib18Dao calib18Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib18Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib18Dao(ICalib18Dao calib18Dao) {
		this.calib18Dao = calib18Dao;
	}
	
	@Override
	public void insert(Calib18 calib18) throws BusinessServiceException {
		try {
			String calibMaxId = calib18.getCalibId();
			calib18.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. One or
			// more hits throws, while a null or empty list lets the insert proceed.
			List list = calib18Dao.getCalib18List(calib18);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib18Dao.insert(calib18);
			// The link row pairs the record's rule id with its calib id under business type R5,
			// copying the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib18.getCalibRuleId());
			calibRule.setBusinessType("R5");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib18.getCreatedBy());
			calibRule.setUpdatedBy(calib18.getUpdatedBy());
			calibRuleDao.insert(calibRule);

		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib18List(Calib18 calib18) throws BusinessServiceException {

		try {
			return calib18Dao.getCalib18List(calib18);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib18 calib18) throws BusinessServiceException {
		try {
			calib18Dao.delete(calib18);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib18 getById(String calibID) throws BusinessServiceException {
		try {
			return calib18Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
