/*
 * Stores, lists, deletes and looks up Calib20 records through ICalib20Dao, and when a record is
 * added it also writes one CalibRule row of business type R6. That row links the record's calib ID
 * to its calib rule ID. Both DAOs arrive through setters and must be set before insert is called.
 * insert first queries with the new record as the filter and refuses to write if anything matches.
 * Each DaoException is rethrown wrapped in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib20BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib20Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib20;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径20配置业务逻辑实现类.
 */
public class Calib20BoServiceImp implements ICalib20BoService {
	private ICalib20Dao calib20Dao;
	/**
	 * Writes the rows that link a calib ID to a rule; only insert uses it.
	 */
	private ICalibRuleDao calibRuleDao;

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib20Dao(ICalib20Dao calib20Dao) {
		this.calib20Dao = calib20Dao;
	}

	/**
	 * 添加
	 * 
	 * @param calib20
	 * @throws BusinessServiceException
	 */
	@Override
	public void insert(Calib20 calib20) throws BusinessServiceException {
		try {
			// The calib ID comes from the caller rather than a generator, and the same value is
			// reused for the rule link below.
			String calibMaxId = calib20.getCalibId();
			calib20.setCalibId(calibMaxId);
			// The record itself serves as the query filter, so a non-null, non-empty result means
			// a matching calib already exists. The BusinessServiceException thrown next is not a
			// DaoException, so it reaches the caller unwrapped and nothing has been written yet.
			List list = calib20Dao.getCalib20List(calib20);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			calib20Dao.insert(calib20);
			// This is reached only after the record insert succeeds; the link copies the record's
			// creator and updater.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib20.getCalibRuleId());
			calibRule.setBusinessType("R6");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib20.getCreatedBy());
			calibRule.setUpdatedBy(calib20.getUpdatedBy());
			calibRuleDao.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 查询
	 * 
	 * @param calib20
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public List getCalib20List(Calib20 calib20) throws BusinessServiceException {
		try {
			return calib20Dao.getCalib20List(calib20);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除
	 * 
	 * @param calib20
	 * @throws BusinessServiceException
	 */
	@Override
	public void delete(Calib20 calib20) throws BusinessServiceException {
		try {
			calib20Dao.delete(calib20);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 取详细
	 * 
	 * @param calibID
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public Calib20 getById(String calibID) throws BusinessServiceException {
		try {
			return calib20Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
