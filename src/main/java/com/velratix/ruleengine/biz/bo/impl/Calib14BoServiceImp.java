/*
 * Adds, lists, deletes and fetches Calib14 records through ICalib14Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib14BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib14Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib14;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib14BoServiceImp implements ICalib14BoService {

	private ICalib14Dao calib14Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib14Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib14Dao(ICalib14Dao calib14Dao) {
		this.calib14Dao = calib14Dao;
	}

	@Override
	public void insert(Calib14 calib14) throws BusinessServiceException {
		try {
			String calibMaxId = calib14.getCalibId();
			calib14.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. For
			// example, a list of size 2 throws, while a null or empty list continues to the
			// insert.
			List list = calib14Dao.getCalib14List(calib14);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib14Dao.insert(calib14);
			// The link row pairs the record's rule id with its calib id under business type R5,
			// copying the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib14.getCalibRuleId());
			calibRule.setBusinessType("R5");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib14.getCreatedBy());
			calibRule.setUpdatedBy(calib14.getUpdatedBy());
			calibRuleDao.insert(calibRule);

		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib14List(Calib14 calib14) throws BusinessServiceException {

		try {
			return calib14Dao.getCalib14List(calib14);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib14 calib14) throws BusinessServiceException {
		try {
			calib14Dao.delete(calib14);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib14 getById(String calibID) throws BusinessServiceException {
		try {
			return calib14Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
