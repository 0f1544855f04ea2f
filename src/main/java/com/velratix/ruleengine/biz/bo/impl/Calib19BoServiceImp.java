/*
 * Adds, lists, deletes and fetches Calib19 records through ICalib19Dao, and an insert also writes
 * a linked CalibRule row through ICalibRuleDao. Before inserting, it queries with the new record
 * as the criteria and refuses a duplicate. Each DaoException is rethrown wrapped in
 * BusinessServiceException, so callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib19BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib19Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib19;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib19BoServiceImp implements ICalib19BoService {

	private ICalib19Dao calib19Dao;
	private ICalibRuleDao calibRuleDao;

	/**
	 * Both setters must run before insert is called; the other methods use only calib19Dao.
	 */
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib19Dao(ICalib19Dao calib19Dao) {
		this.calib19Dao = calib19Dao;
	}
	
	@Override
	public void insert(Calib19 calib19) throws BusinessServiceException {
		try {
			String calibMaxId = calib19.getCalibId();
			calib19.setCalibId(calibMaxId);
			// The lookup must come before the insert, or the new row would match itself. One or
			// more hits throws, while a null or empty list lets the insert proceed.
			List list = calib19Dao.getCalib19List(calib19);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}

			calib19Dao.insert(calib19);
			// Unlike the R5 services, this link row uses business type R4. It pairs the record's
			// rule id with its calib id and copies the creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib19.getCalibRuleId());
			calibRule.setBusinessType("R4");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib19.getCreatedBy());
			calibRule.setUpdatedBy(calib19.getUpdatedBy());
			calibRuleDao.insert(calibRule);

		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib19List(Calib19 calib19) throws BusinessServiceException {

		try {
			return calib19Dao.getCalib19List(calib19);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib19 calib19) throws BusinessServiceException {
		try {
			calib19Dao.delete(calib19);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib19 getById(String calibID) throws BusinessServiceException {
		try {
			return calib19Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}
}
