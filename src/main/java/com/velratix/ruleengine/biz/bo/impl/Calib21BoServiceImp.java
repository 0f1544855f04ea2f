/*
 * Handles Calib21 records the same way as the other calib services, except that insert takes a
 * fresh calib ID from ICalib2Dao.selectCalibId instead of from the caller. That ID is written into
 * the record before the duplicate query, so the query filters on it. The same ID is then reused in
 * the single R7 CalibRule link written after the record. All three DAOs are set through setters,
 * and insert needs every one of them.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib21BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib21Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib2Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib21;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径21配置业务逻辑实现类.
 */
public class Calib21BoServiceImp implements ICalib21BoService {
	private ICalib21Dao calib21Dao;
	private ICalibRuleDao calibRuleDao;
	/**
	 * Used here only to obtain the next calib ID for insert.
	 */
	private ICalib2Dao calib2Dao;

	public void setCalib2Dao(ICalib2Dao calib2Dao) {
		this.calib2Dao = calib2Dao;
	}

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib21Dao(ICalib21Dao calib21Dao) {
		this.calib21Dao = calib21Dao;
	}

	/**
	 * 添加
	 * 
	 * @param calib21
	 * @throws BusinessServiceException
	 */
	@Override
	public void insert(Calib21 calib21) throws BusinessServiceException {
		try {
			// Any calib ID already on the incoming record is overwritten by this generated value,
			// both on the record and on its rule link.
			String calibMaxId = calib2Dao.selectCalibId();

			calib21.setCalibId(calibMaxId);
			// A non-empty match stops the insert before any write. The BusinessServiceException
			// raised is outside the DaoException catch, so it reaches the caller as is.
			List list = calib21Dao.getCalib21List(calib21);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			calib21Dao.insert(calib21);
			// 新增 口径关联规则数据 begin
			CalibRule calibRule = new CalibRule();
			// The link pairs the rule ID chosen on the record with the generated calib ID and
			// fixed type R7.
			calibRule.setRuleId(calib21.getCalibRuleId());
			calibRule.setBusinessType("R7");
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib21.getCreatedBy());
			calibRule.setUpdatedBy(calib21.getUpdatedBy());

			calibRuleDao.insert(calibRule);
			// 新增 口径关联规则数据 end
		} catch (DaoException daoe) {
			// Failures from the ID lookup, the query and both inserts all come out through this
			// one wrapper.
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 查询
	 * 
	 * @param calib21
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public List getCalib21List(Calib21 calib21) throws BusinessServiceException {
		try {
			return calib21Dao.getCalib21List(calib21);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除
	 * 
	 * @param calib21
	 * @throws BusinessServiceException
	 */
	@Override
	public void delete(Calib21 calib21) throws BusinessServiceException {
		try {
			calib21Dao.delete(calib21);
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
	public Calib21 getById(String calibID) throws BusinessServiceException {
		try {
			return calib21Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
