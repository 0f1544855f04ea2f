/*
 * Saves, lists, deletes and fetches Calib6 records, and on insert stores the single rule linked to
 * the new record in the shared calib-rule mapping. Both DAOs arrive through setters and must be
 * set before insert runs. The other methods use only calib6Dao and pass their calls straight
 * through. Every DaoException is rethrown wrapped in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib6BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib6Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib6;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib6BoServiceImp implements ICalib6BoService{
	
	private ICalib6Dao calib6Dao;
	private ICalibRuleDao  calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib6Dao(ICalib6Dao calib6Dao) {
		this.calib6Dao = calib6Dao;
	}


	/**
	 * 插入
	 */  
	@Override
	public void insert(Calib6 calib6) throws BusinessServiceException {
		try {
		    String calibMaxId = calib6.getCalibId();
			calib6.setCalibId(calibMaxId);
			
			//判断是否已经存在此条件的口径
			List list =  calib6Dao.getCalib6List(calib6);
			// Any row matching the incoming record as a filter blocks the insert, and a null or
			// empty list counts as no match. This exception passes out unchanged, because only
			// DaoException is caught.
			if(list!=null && list.size()>0){
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			
			//插入数据
			calib6Dao.insert(calib6);
			
			//插入口径规则映射表
			
			CalibRule calibRule = new CalibRule();
			// One mapping row with business type D1 ties the record's rule id to the calib id used
			// for the Calib6 row. It is written after that row, and this method does not undo the
			// Calib6 row if this insert fails.
			calibRule.setRuleId(calib6.getCalibRuleId());    //规则ID
			calibRule.setBusinessType("D1");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib6.getCreatedBy());
			calibRule.setUpdatedBy(calib6.getUpdatedBy());
		
			
			calibRuleDao.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 获取list
	 */
	@Override
	public List getCalib6List(Calib6 calib6) throws BusinessServiceException{
        try {
           return calib6Dao.getCalib6List(calib6);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }		
	}

	@Override
	public void delete(Calib6 calib6) throws BusinessServiceException {
		try {
			calib6Dao.delete(calib6);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}	
	}

	@Override
	public Calib6 getById(String calibID) throws BusinessServiceException {
		try {
			Calib6 calib6 = calib6Dao.getById(calibID);
            return calib6;
		} catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }	
	}
}
