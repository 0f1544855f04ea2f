/*
 * Adds, lists, deletes and fetches Calib0 calibre records, and on insert also writes the three
 * rule links that belong to the new record. Insertion first queries calib0Dao with the incoming
 * object as criteria and refuses if anything matches; otherwise it stores the Calib0 row and then
 * one CalibRule per rule id through calibRuleDao. Both DAOs are set by setters and must be present
 * before insert is called; the other methods use only calib0Dao. Every method rethrows
 * DaoException as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib0BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib0Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib0;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径BO层作业类
 *
 */
public class Calib0BoServiceImp implements ICalib0BoService{
	
	private ICalib0Dao calib0Dao;
	private ICalibRuleDao calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib0Dao(ICalib0Dao calib0Dao) {
		this.calib0Dao = calib0Dao;
	}

	/**
     * 增加口径
     *
     * @param calib0
     */
	@Override
	public void insert(Calib0 calib0) throws BusinessServiceException {
		try {
			String calibMaxId = calib0.getCalibId();	
			calib0.setCalibId(calibMaxId);
			// The incoming object doubles as search criteria: a non-empty result blocks the
			// insert, while a null or empty list lets it proceed.
			List list = this.calib0Dao.getCalib0List(calib0);
			if(list != null && list.size() > 0){
				// Thrown inside the try but not a DaoException, so it passes the catch below and
				// reaches the caller with this message unchanged.
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}else{
				this.calib0Dao.insert(calib0);
				// Builds three links that share the calibId and audit users and differ only in
				// rule id and business type: forbidden rule as R1, must rule as R2, limit rule as
				// R3. They are inserted only after the Calib0 row itself.
				CalibRule calibRule1 = new CalibRule();
				calibRule1.setRuleId(calib0.getForbiddenRuleId());
				calibRule1.setBusinessType("R1");
				calibRule1.setCalibId(calibMaxId);
				calibRule1.setCreatedBy(calib0.getCreatedBy());
				calibRule1.setUpdatedBy(calib0.getUpdatedBy());
				CalibRule calibRule2 = new CalibRule();
				calibRule2.setRuleId(calib0.getMustRuleId());
				calibRule2.setBusinessType("R2");
				calibRule2.setCalibId(calibMaxId);
				calibRule2.setCreatedBy(calib0.getCreatedBy());
				calibRule2.setUpdatedBy(calib0.getUpdatedBy());
				CalibRule calibRule3 = new CalibRule();
				calibRule3.setRuleId(calib0.getLimitRuleId());
				calibRule3.setBusinessType("R3");
				calibRule3.setCalibId(calibMaxId);
				calibRule3.setCreatedBy(calib0.getCreatedBy());
				calibRule3.setUpdatedBy(calib0.getUpdatedBy());
				this.calibRuleDao.insert(calibRule1);
				this.calibRuleDao.insert(calibRule2);
				this.calibRuleDao.insert(calibRule3);				
			}			
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 查询口径
	 */
	@Override
	public List getCalib0List(Calib0 calib0) throws BusinessServiceException {
		try {
			return this.calib0Dao.getCalib0List(calib0);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除口径
	 */
	@Override
	public void delete(Calib0 calib0) throws BusinessServiceException {
		try {
			this.calib0Dao.delete(calib0);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 根据id查询口径信息
	 */
	@Override
	public Calib0 getById(String calibID) throws BusinessServiceException {
		try {
			return this.calib0Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
