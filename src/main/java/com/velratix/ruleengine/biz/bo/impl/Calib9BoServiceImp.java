/*
 * Saves, lists, deletes and fetches Calib9 records, and on insert also records the new record's
 * rule in the shared calib-rule mapping. Both DAOs are injected through setters and must both be
 * present for insert. The other methods rely only on calib9Dao and pass their calls through.
 * DaoException is always rethrown wrapped in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib9BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib9Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib9;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib9BoServiceImp implements ICalib9BoService{
	
	private ICalib9Dao calib9Dao;
	private ICalibRuleDao  calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib9Dao(ICalib9Dao calib9Dao) {
		this.calib9Dao = calib9Dao;
	}


	/**
	 * 插入
	 */  
	@Override
	public void insert(Calib9 calib9) throws BusinessServiceException {
		try {
			String calibMaxId = calib9.getCalibId();
			calib9.setCalibId(calibMaxId);
			
			//判断是否已经存在此条件的口径
			List list =  calib9Dao.getCalib9List(calib9);
			// Using the incoming record as its own filter, any existing match blocks the insert,
			// while a null or empty list allows it. Because the catch handles only DaoException,
			// this exception reaches the caller unchanged.
			if(list!=null && list.size()>0){
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			
			//插入数据
			calib9Dao.insert(calib9);
			
			//插入口径规则映射表
			
			CalibRule calibRule = new CalibRule();
			// One mapping row of business type D1 carries the record's rule id, calib id and audit
			// users. It is written after the Calib9 row, and this method leaves that row in place
			// if the mapping insert fails.
			calibRule.setRuleId(calib9.getCalibRuleId());    //规则ID
			calibRule.setBusinessType("D1");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib9.getCreatedBy());
			calibRule.setUpdatedBy(calib9.getUpdatedBy());
		
			
			calibRuleDao.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 获取list
	 */
	@Override
	public List getCalib9List(Calib9 calib9) throws BusinessServiceException{
        try {
           return calib9Dao.getCalib9List(calib9);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }		
	}

	@Override
	public void delete(Calib9 calib9) throws BusinessServiceException {
		try {
			calib9Dao.delete(calib9);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}	
	}

	@Override
	public Calib9 getById(String calibID) throws BusinessServiceException {
		try {
			Calib9 calib9 = calib9Dao.getById(calibID);
            return calib9;
		} catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }	
	}
}
