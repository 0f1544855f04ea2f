/*
 * Manages Calib3 records with the same pattern as the Calib2 service. insert uses the calib ID
 * already on the record, rejects it when the filtered query returns any row, and otherwise stores
 * it. It then adds three CalibRule links: the forbidden rule as R1, the must rule as R2 and the
 * limit rule as R3. Listing, deletion and lookup by ID are direct DAO calls. Both DAOs are
 * injected by setters, and DAO failures surface as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib3BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib3Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib3;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径3配置业务逻辑实现类.
 */
public class Calib3BoServiceImp implements ICalib3BoService {
	private ICalib3Dao calib3Dao;
	/**
	 * Stores the rule links built in insert.
	 */
	private ICalibRuleDao calibRuleDao;

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib3Dao(ICalib3Dao calib3Dao) {
		this.calib3Dao = calib3Dao;
	}

	/**
	 * 添加
	 * 
	 * @param calib3
	 * @throws BusinessServiceException
	 */
	@Override
	public void insert(Calib3 calib3) throws BusinessServiceException {
		try {
			// The caller must already have set the calib ID, because it is copied unchanged into
			// every link row.
			String calibMaxId = calib3.getCalibId();
			calib3.setCalibId(calibMaxId);
			// The duplicate check runs before any write, and the BusinessServiceException it
			// raises is not caught by the DaoException handler.
			List list = calib3Dao.getCalib3List(calib3);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			calib3Dao.insert(calib3);
			// 新增 口径关联规则数据 begin
			CalibRule calibRule1 = new CalibRule();
			// Each link takes one rule ID from the record, so a record carrying all three rules
			// yields three rows under the same calib ID.
			calibRule1.setRuleId(calib3.getForbiddenRuleId());
			calibRule1.setBusinessType("R1");
			calibRule1.setCalibId(calibMaxId);
			calibRule1.setCreatedBy(calib3.getCreatedBy());
			calibRule1.setUpdatedBy(calib3.getUpdatedBy());

			CalibRule calibRule2 = new CalibRule();
			calibRule2.setRuleId(calib3.getMustRuleId());
			calibRule2.setBusinessType("R2");
			calibRule2.setCalibId(calibMaxId);
			calibRule2.setCreatedBy(calib3.getCreatedBy());
			calibRule2.setUpdatedBy(calib3.getUpdatedBy());

			CalibRule calibRule3 = new CalibRule();
			calibRule3.setRuleId(calib3.getLimitRuleId());
			calibRule3.setBusinessType("R3");
			calibRule3.setCalibId(calibMaxId);
			calibRule3.setCreatedBy(calib3.getCreatedBy());
			calibRule3.setUpdatedBy(calib3.getUpdatedBy());

			// The writes run in the fixed order R1, R2, R3, and only after the Calib3 row itself
			// has been stored.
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
	 * @param calib3
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public List getCalib3List(Calib3 calib3) throws BusinessServiceException {
		try {
			return calib3Dao.getCalib3List(calib3);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除
	 * 
	 * @param calib3
	 * @throws BusinessServiceException
	 */
	@Override
	public void delete(Calib3 calib3) throws BusinessServiceException {
		try {
			calib3Dao.delete(calib3);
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
	public Calib3 getById(String calibID) throws BusinessServiceException {
		try {
			// The ID string is passed to the DAO as given.
			return calib3Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
