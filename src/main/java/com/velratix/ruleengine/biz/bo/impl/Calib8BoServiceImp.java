/*
 * Saves, lists, deletes and fetches Calib8 records, and on insert writes one calib-rule mapping
 * row that points at the new record's rule. Both DAOs must be set through their setters before
 * insert runs. The list, delete and lookup methods use only calib8Dao and forward their calls
 * directly. Each DaoException is rethrown wrapped in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib8BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib8Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib8;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib8BoServiceImp implements ICalib8BoService{
	
	private ICalib8Dao calib8Dao;
	private ICalibRuleDao  calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib8Dao(ICalib8Dao calib8Dao) {
		this.calib8Dao = calib8Dao;
	}


	/**
	 * 插入
	 */  
	@Override
	public void insert(Calib8 calib8) throws BusinessServiceException {
		try {
		    String calibMaxId = calib8.getCalibId();
			calib8.setCalibId(calibMaxId);
			
			//判断是否已经存在此条件的口径
			List list =  calib8Dao.getCalib8List(calib8);
			// A match on the incoming record's own fields rejects the insert, and a null or empty
			// list means there is no match. This exception is not a DaoException, so the catch
			// below lets it through untouched.
			if(list!=null && list.size()>0){
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			
			//插入数据
			calib8Dao.insert(calib8);
			
			//插入口径规则映射表
			
			CalibRule calibRule = new CalibRule();
			// The single D1 mapping row links the record's rule id to the calib id taken from the
			// record. It is inserted only after the Calib8 row exists, and this method does not
			// roll that row back if the mapping insert fails.
			calibRule.setRuleId(calib8.getCalibRuleId());    //规则ID
			calibRule.setBusinessType("D1");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib8.getCreatedBy());
			calibRule.setUpdatedBy(calib8.getUpdatedBy());
		
			
			calibRuleDao.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 获取list
	 */
	@Override
	public List getCalib8List(Calib8 calib8) throws BusinessServiceException{
        try {
           return calib8Dao.getCalib8List(calib8);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }		
	}

	@Override
	public void delete(Calib8 calib8) throws BusinessServiceException {
		try {
			calib8Dao.delete(calib8);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}	
	}

	@Override
	public Calib8 getById(String calibID) throws BusinessServiceException {
		try {
			Calib8 calib8 = calib8Dao.getById(calibID);
            return calib8;
		} catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }	
	}
}
