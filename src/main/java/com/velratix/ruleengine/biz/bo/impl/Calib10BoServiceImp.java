/*
 * Adds, lists, deletes and fetches Calib10 calibre records; insert also records one rule link for
 * the new record. Insert first queries calib10Dao with the incoming object as criteria, stops with
 * a BusinessServiceException if any row matches, and otherwise stores the Calib10 row followed by
 * a single CalibRule of business type D1. Both DAOs are injected by setters, and only insert needs
 * calibRuleDao. Every method rethrows DaoException as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib10BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib10Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib10;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib10BoServiceImp implements ICalib10BoService{
	private ICalib10Dao calib10Dao;
	private ICalibRuleDao calibRuleDao;
	
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib10Dao(ICalib10Dao calib10Dao) {
		this.calib10Dao = calib10Dao;
	}

	/**
     * 增加口径
     * @param calib10
     * @throws BusinessServiceException
     */
	@Override
	public void insert(Calib10 calib10) throws BusinessServiceException {	
		try {
			String calibMaxId = calib10.getCalibId();	
			calib10.setCalibId(calibMaxId);
			// A null or empty result counts as no duplicate; the message thrown below is not a
			// DaoException, so it escapes the catch unchanged.
			List list = this.calib10Dao.getCalib10List(calib10);
			if(list != null && list.size() > 0){
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}else{
				this.calib10Dao.insert(calib10);
				// The link copies the calibId and the created and updated users of the record just
				// inserted, so the rule row points at it.
				CalibRule calibRule = new CalibRule();
				calibRule.setRuleId(calib10.getCalibRuleId());
				calibRule.setBusinessType("D1");
				calibRule.setCalibId(calibMaxId);
				calibRule.setCreatedBy(calib10.getCreatedBy());
				calibRule.setUpdatedBy(calib10.getUpdatedBy());
				this.calibRuleDao.insert(calibRule);
				
			}			
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 查询口径
	 */
	@Override
	public List getCalib10List(Calib10 calib10) throws BusinessServiceException {
		try {
			return this.calib10Dao.getCalib10List(calib10);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除口径
	 */
	@Override
	public void delete(Calib10 calib10) throws BusinessServiceException {
		try {
			this.calib10Dao.delete(calib10);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 通过id获取当前口径信息
	 */
	@Override
	public Calib10 getById(String calibID) throws BusinessServiceException {
		try {
			return this.calib10Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
