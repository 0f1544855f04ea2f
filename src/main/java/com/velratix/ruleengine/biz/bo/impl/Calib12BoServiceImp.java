/*
 * Adds, lists, deletes and fetches Calib12 calibre records, and insert also writes one linked
 * rule. Insert searches calib12Dao with the incoming object as criteria and throws a
 * BusinessServiceException on any match; with no match it stores the Calib12 row and then a
 * CalibRule of business type D3 via calibRuleDao. Both DAOs are set by setters before use, and
 * only insert touches calibRuleDao. Every method rethrows DaoException as
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib12BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib12Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib12;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib12BoServiceImp implements ICalib12BoService{
	
	private ICalib12Dao calib12Dao;
	private ICalibRuleDao calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib12Dao(ICalib12Dao calib12Dao) {
		this.calib12Dao = calib12Dao;
	}
	
	/**
     * 增加口径
     * @param calib12
     * @throws BusinessServiceException
     */
	@Override
	public void insert(Calib12 calib12) throws BusinessServiceException {
		try {
			String calibMaxId = calib12.getCalibId();	
			calib12.setCalibId(calibMaxId);
			// The same object serves as query criteria; a null or empty list means no conflicting
			// record, so the insert goes ahead.
			List list = this.calib12Dao.getCalib12List(calib12);
			if(list != null && list.size() > 0){
				// Raised directly rather than from the DAO, so the DaoException catch below does
				// not wrap it.
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}else{
				this.calib12Dao.insert(calib12);
				// Written after the Calib12 row, reusing its calibId and created and updated users
				// together with calibRuleId under type D3.
				CalibRule calibRule = new CalibRule();
				calibRule.setRuleId(calib12.getCalibRuleId());
				calibRule.setBusinessType("D3");
				calibRule.setCalibId(calibMaxId);
				calibRule.setCreatedBy(calib12.getCreatedBy());
				calibRule.setUpdatedBy(calib12.getUpdatedBy());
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
	public List getCalib12List(Calib12 calib12) throws BusinessServiceException {
		try {
			return this.calib12Dao.getCalib12List(calib12);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除口径
	 */
	@Override
	public void delete(Calib12 calib12) throws BusinessServiceException {
		try {
			this.calib12Dao.delete(calib12);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 根据id查询口径信息
	 */
	@Override
	public Calib12 getById(String calibID) throws BusinessServiceException {
		try {
			return this.calib12Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
