/*
 * Manages Calib4 records in the same shape as the Calib2 and Calib3 services. Before inserting,
 * the record is used as a query filter, and any returned row blocks the write with a business
 * error. After the record is stored, three CalibRule links tie its calib ID to the forbidden rule
 * (R1), the must rule (R2) and the limit rule (R3). The other operations pass straight through to
 * ICalib4Dao. Any DaoException is rethrown wrapped in BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib4BoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib4Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib4;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径4配置业务逻辑实现类.
 */
public class Calib4BoServiceImp implements ICalib4BoService {
	private ICalib4Dao calib4Dao;
	/**
	 * Only insert writes through this DAO.
	 */
	private ICalibRuleDao calibRuleDao;

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib4Dao(ICalib4Dao calib4Dao) {
		this.calib4Dao = calib4Dao;
	}

	/**
	 * 添加
	 * 
	 * @param calib4
	 * @throws BusinessServiceException
	 */
	@Override
	public void insert(Calib4 calib4) throws BusinessServiceException {
		try {
			// No ID is generated here; the value on the incoming record is used both for the
			// record and for its links.
			String calibMaxId = calib4.getCalibId();
			calib4.setCalibId(calibMaxId);
			// A null or empty list lets the insert proceed, and one or more rows stop it.
			List list = calib4Dao.getCalib4List(calib4);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			calib4Dao.insert(calib4);
			// 新增 口径关联规则数据 begin
			CalibRule calibRule1 = new CalibRule();
			// The creator and updater are copied from the record so the links carry the same audit
			// values.
			calibRule1.setRuleId(calib4.getForbiddenRuleId());
			calibRule1.setBusinessType("R1");
			calibRule1.setCalibId(calibMaxId);
			calibRule1.setCreatedBy(calib4.getCreatedBy());
			calibRule1.setUpdatedBy(calib4.getUpdatedBy());

			CalibRule calibRule2 = new CalibRule();
			calibRule2.setRuleId(calib4.getMustRuleId());
			calibRule2.setBusinessType("R2");
			calibRule2.setCalibId(calibMaxId);
			calibRule2.setCreatedBy(calib4.getCreatedBy());
			calibRule2.setUpdatedBy(calib4.getUpdatedBy());

			CalibRule calibRule3 = new CalibRule();
			calibRule3.setRuleId(calib4.getLimitRuleId());
			calibRule3.setBusinessType("R3");
			calibRule3.setCalibId(calibMaxId);
			calibRule3.setCreatedBy(calib4.getCreatedBy());
			calibRule3.setUpdatedBy(calib4.getUpdatedBy());

			// The three inserts run after every link has been built, in the order R1, R2, R3. A
			// failure partway stops the remaining inserts.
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
	 * @param calib4
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public List getCalib4List(Calib4 calib4) throws BusinessServiceException {
		try {
			return calib4Dao.getCalib4List(calib4);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除
	 * 
	 * @param calib4
	 * @throws BusinessServiceException
	 */
	@Override
	public void delete(Calib4 calib4) throws BusinessServiceException {
		try {
			calib4Dao.delete(calib4);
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
	public Calib4 getById(String calibID) throws BusinessServiceException {
		try {
			// The ID string goes to the DAO unchanged.
			return calib4Dao.getById(calibID);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
