/*
 * Manages Calib2 records. insert checks for a matching record, stores the new one, then writes
 * three CalibRule links for its forbidden, must and limit rules, with types R1, R2 and R3. All
 * three links share the caller-supplied calib ID and the record's creator and updater.
 * selectCalibId exposes the same ICalib2Dao ID lookup that the Calib21 and Calib22 services call
 * directly. Every DaoException is rethrown as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib2BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib2Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib2;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径2配置业务逻辑实现类.
 */
public class Calib2BoServiceImp implements ICalib2BoService {
	private ICalib2Dao calib2Dao;
	/**
	 * Receives the three link rows written by each insert.
	 */
	private ICalibRuleDao calibRuleDao;

	public void setCalib2Dao(ICalib2Dao calib2Dao) {
		this.calib2Dao = calib2Dao;
	}

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	/**
	 * 添加
	 * 
	 * @param calib2
	 * @throws BusinessServiceException
	 */
	@Override
	public void insert(Calib2 calib2) throws BusinessServiceException {
		try {
			// The ID is whatever the caller placed on the record, for example a value fetched
			// earlier through selectCalibId.
			String calibMaxId = calib2.getCalibId();
			calib2.setCalibId(calibMaxId);
			// The incoming record is the filter, and any match aborts before the record or its
			// links are written.
			List list = calib2Dao.getCalib2List(calib2);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			calib2Dao.insert(calib2);
			// 新增 口径关联规则数据 begin
			CalibRule calibRule1 = new CalibRule();
			// This is the forbidden-rule link; the must and limit links below follow the same
			// pattern with R2 and R3.
			calibRule1.setRuleId(calib2.getForbiddenRuleId());
			calibRule1.setBusinessType("R1");
			calibRule1.setCalibId(calibMaxId);
			calibRule1.setCreatedBy(calib2.getCreatedBy());
			calibRule1.setUpdatedBy(calib2.getUpdatedBy());

			CalibRule calibRule2 = new CalibRule();
			calibRule2.setRuleId(calib2.getMustRuleId());
			calibRule2.setBusinessType("R2");
			calibRule2.setCalibId(calibMaxId);
			calibRule2.setCreatedBy(calib2.getCreatedBy());
			calibRule2.setUpdatedBy(calib2.getUpdatedBy());

			CalibRule calibRule3 = new CalibRule();
			calibRule3.setRuleId(calib2.getLimitRuleId());
			calibRule3.setBusinessType("R3");
			calibRule3.setCalibId(calibMaxId);
			calibRule3.setCreatedBy(calib2.getCreatedBy());
			calibRule3.setUpdatedBy(calib2.getUpdatedBy());

			// All three links are built before any is written, and they are written in the order
			// R1, R2, R3. A DaoException on one skips the remaining ones and is wrapped below.
			calibRuleDao.insert(calibRule1);
			calibRuleDao.insert(calibRule2);
			calibRuleDao.insert(calibRule3);
			// 新增 口径关联规则数据 end
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 查询
	 * 
	 * @param calib2
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public List getCalib2List(Calib2 calib2) throws BusinessServiceException {
		try {
			return calib2Dao.getCalib2List(calib2);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除
	 * 
	 * @param calib2
	 * @throws BusinessServiceException
	 */
	@Override
	public void delete(Calib2 calib2) throws BusinessServiceException {
		try {
			calib2Dao.delete(calib2);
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
	public Calib2 getById(String calibID) throws BusinessServiceException {
		try {
			return calib2Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 口径ID取得
	 * 
	 * @throws BusinessServiceException
	 */
	@Override
	public String selectCalibId() throws BusinessServiceException {
		try {
			// Only reads an ID from the DAO and stores nothing, so a caller must put the value on
			// the record before calling insert.
			return calib2Dao.selectCalibId();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
