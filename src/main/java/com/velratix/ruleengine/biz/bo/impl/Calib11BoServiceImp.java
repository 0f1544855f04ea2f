/*
 * Adds, lists, deletes and fetches Calib11 calibre records, with insert also writing one linked
 * rule. Before inserting, calib11Dao is searched using the incoming object as criteria; any match
 * aborts with a BusinessServiceException, and otherwise the Calib11 row is stored and then a
 * CalibRule of business type D2 through calibRuleDao. Both DAOs come from setters, and
 * calibRuleDao is used only by insert. Every method rethrows DaoException as
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib11BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib11Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib11;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib11BoServiceImp implements ICalib11BoService{
	
	private ICalib11Dao calib11Dao;
	private ICalibRuleDao calibRuleDao;
	
	
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib11Dao(ICalib11Dao calib11Dao) {
		this.calib11Dao = calib11Dao;
	}

	/**
     * 增加口径
     * @param calib11
     * @throws BusinessServiceException
     */
	@Override
	public void insert(Calib11 calib11) throws BusinessServiceException {
		try {
			String calibMaxId = calib11.getCalibId();	
			calib11.setCalibId(calibMaxId);
			// Duplicate check: only a non-null, non-empty list blocks the insert.
			List list = this.calib11Dao.getCalib11List(calib11);
			if(list != null && list.size() > 0){
				// Not a DaoException, so the catch below lets it pass straight to the caller with
				// this message.
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}else{
				this.calib11Dao.insert(calib11);
				// Built only after the Calib11 row is stored; it takes that row's calibId and
				// audit users plus calibRuleId, tagged D2.
				CalibRule calibRule = new CalibRule();
				calibRule.setRuleId(calib11.getCalibRuleId());
				calibRule.setBusinessType("D2");
				calibRule.setCalibId(calibMaxId);
				calibRule.setCreatedBy(calib11.getCreatedBy());
				calibRule.setUpdatedBy(calib11.getUpdatedBy());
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
	public List getCalib11List(Calib11 calib11) throws BusinessServiceException {
		try {
			return this.calib11Dao.getCalib11List(calib11);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除口径
	 */
	@Override
	public void delete(Calib11 calib11) throws BusinessServiceException {
		try {
			this.calib11Dao.delete(calib11);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 根据id查询口径信息
	 */
	@Override
	public Calib11 getById(String calibID) throws BusinessServiceException {
		try {
			return this.calib11Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
