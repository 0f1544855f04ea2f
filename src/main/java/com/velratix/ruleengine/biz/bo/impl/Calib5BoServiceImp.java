/*
 * Saves, lists, deletes and fetches Calib5 records, and on insert links each new record to its
 * three rule ids in the shared calib-rule mapping. Both DAOs arrive through setters and must be
 * set before insert runs. The list, delete and lookup methods use only calib5Dao and pass their
 * calls straight through. Every DaoException is rethrown wrapped in BusinessServiceException, so
 * callers handle one exception type.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib5BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib5Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib5;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib5BoServiceImp implements ICalib5BoService{
	
	private ICalib5Dao calib5Dao;
	private ICalibRuleDao  calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib5Dao(ICalib5Dao calib5Dao) {
		this.calib5Dao = calib5Dao;
	}
	
	/**
	 * 插入
	 */  
	@Override
	public void insert(Calib5 calib5) throws BusinessServiceException {
		try {
			String calibMaxId = calib5.getCalibId();
			calib5.setCalibId(calibMaxId);
			
			//判断是否已经存在此条件的口径
			List list =  calib5Dao.getCalib5List(calib5);
			// The incoming record itself is the query filter, so a single matching row blocks the
			// insert, while a null or empty result means there is no match. The
			// BusinessServiceException thrown here leaves the method unchanged, because the catch
			// below handles only DaoException.
			if(list!=null && list.size()>0){
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			
			//插入数据
			calib5Dao.insert(calib5);
			
			//插入口径规则映射表
			
			CalibRule calibRule1 = new CalibRule();
			// The three mapping rows share the record's calib id and its created and updated
			// users, and differ only in rule id and business type: R1 for forbidden, R2 for must,
			// R3 for limit.
			calibRule1.setRuleId(calib5.getForbiddenRuleId());    //禁止率ID
			calibRule1.setBusinessType("R1");
			calibRule1.setCalibId(calibMaxId);
			calibRule1.setCreatedBy(calib5.getCreatedBy());
			calibRule1.setUpdatedBy(calib5.getUpdatedBy());
			
			CalibRule calibRule2 = new CalibRule();
			calibRule2.setRuleId(calib5.getMustRuleId());        //必须率ID
			calibRule2.setBusinessType("R2");
			calibRule2.setCalibId(calibMaxId);
			calibRule2.setCreatedBy(calib5.getCreatedBy());
			calibRule2.setUpdatedBy(calib5.getUpdatedBy());  
			
			CalibRule calibRule3 = new CalibRule();
			calibRule3.setRuleId(calib5.getLimitRuleId());      //限制率ID
			calibRule3.setBusinessType("R3");
			calibRule3.setCalibId(calibMaxId);
			calibRule3.setCreatedBy(calib5.getCreatedBy());
			calibRule3.setUpdatedBy(calib5.getUpdatedBy());
			
			// These inserts run after the Calib5 row has been written, and if one of them fails
			// this method does not undo the rows already written.
			calibRuleDao.insert(calibRule1);
			calibRuleDao.insert(calibRule2);
			calibRuleDao.insert(calibRule3);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * 获取list
	 */
	@Override
	public List getCalib5List(Calib5 calib5) throws BusinessServiceException{
        try {
           return calib5Dao.getCalib5List(calib5);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }		
	}

	@Override
	public void delete(Calib5 calib5) throws BusinessServiceException {
		try {
			calib5Dao.delete(calib5);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}	
	}

	@Override
	public Calib5 getById(String calibID) throws BusinessServiceException {
		try {
			Calib5 calib5 = calib5Dao.getById(calibID);
            return calib5;
		} catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }	
	}
}
