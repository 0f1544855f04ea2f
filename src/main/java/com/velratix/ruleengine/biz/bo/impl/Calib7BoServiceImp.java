/*
 * Saves, lists, deletes and fetches Calib7 records, and on insert adds one calib-rule mapping row
 * for the new record's rule. Both DAOs are set through setters, and insert needs both of them. The
 * other methods use only calib7Dao and forward their calls unchanged. Any DaoException is rethrown
 * wrapped in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib7BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib7Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib7;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib7BoServiceImp implements ICalib7BoService{
	
	private ICalib7Dao calib7Dao;
	private ICalibRuleDao  calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib7Dao(ICalib7Dao calib7Dao) {
		this.calib7Dao = calib7Dao;
	}


	/**
	 * 插入
	 */  
	@Override
	public void insert(Calib7 calib7) throws BusinessServiceException {
		try {
		    String calibMaxId = calib7.getCalibId();
			calib7.setCalibId(calibMaxId);
			
			//判断是否已经存在此条件的口径
			List list =  calib7Dao.getCalib7List(calib7);
			// The record passed in serves as the search filter, so an existing match stops the
			// insert, while a null or empty list lets it proceed. Only DaoException is caught, so
			// this exception reaches the caller as it is.
			if(list!=null && list.size()>0){
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			
			//插入数据
			calib7Dao.insert(calib7);
			
			//插入口径规则映射表
			
			CalibRule calibRule = new CalibRule();
			// The mapping row has business type D1 and reuses the same calib id and audit users as
			// the Calib7 row. Because the Calib7 row is already written, a failure on this insert
			// does not remove it within this method.
			calibRule.setRuleId(calib7.getCalibRuleId());    //规则ID
			calibRule.setBusinessType("D1");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib7.getCreatedBy());
			calibRule.setUpdatedBy(calib7.getUpdatedBy());
		
			
			calibRuleDao.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 获取list
	 */
	@Override
	public List getCalib7List(Calib7 calib7) throws BusinessServiceException{
        try {
           return calib7Dao.getCalib7List(calib7);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }		
	}

	@Override
	public void delete(Calib7 calib7) throws BusinessServiceException {
		try {
			calib7Dao.delete(calib7);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}	
	}

	@Override
	public Calib7 getById(String calibID) throws BusinessServiceException {
		try {
			Calib7 calib7 = calib7Dao.getById(calibID);
            return calib7;
		} catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }	
	}
}
