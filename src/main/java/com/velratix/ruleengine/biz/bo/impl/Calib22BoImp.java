/*
 * Adds, lists, deletes and fetches Calib22 records. Like the Calib21 service, insert takes its
 * calib ID from ICalib2Dao.selectCalibId, rejects the record if the filtered query finds a match,
 * then writes the record followed by one CalibRule link. Unlike the other services, the link's
 * business type is derived from the record's bizType rather than fixed. getById takes a whole
 * Calib22 instead of an ID string. The DAOs must be injected before use, and DAO failures are
 * rethrown as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalib22Bo;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib22Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib2Dao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib22;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 口径22配置业务逻辑实现类.
 */
public class Calib22BoImp implements ICalib22Bo {
	private ICalib22Dao calib22Dao;
	private ICalibRuleDao calibRuleDao;
	private ICalib2Dao calib2Dao;

	public void setCalib2Dao(ICalib2Dao calib2Dao) {
		this.calib2Dao = calib2Dao;
	}

	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalib22Dao(ICalib22Dao calib22Dao) {
		this.calib22Dao = calib22Dao;
	}

	/**
	 * 添加
	 * 
	 * @param calib22
	 * @throws BusinessServiceException
	 */
	@Override
	public void insert(Calib22 calib22) throws BusinessServiceException {
		try {
			String calibMaxId = calib2Dao.selectCalibId();

			// The ID is set before the duplicate query, so the generated value is part of the
			// filter the DAO receives.
			calib22.setCalibId(calibMaxId);
			List list = calib22Dao.getCalib22List(calib22);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			}
			calib22Dao.insert(calib22);
			// 新增 口径关联规则数据 begin
			CalibRule calibRule = new CalibRule();
			// The rule ID comes from the record; the business type is chosen in the branches that
			// follow.
			calibRule.setRuleId(calib22.getCalibRuleId());
			// 业务类型 1 对应 T1，0 对应 T2
			if (calib22.getBizType() != null && !calib22.getBizType().equals("") && calib22.getBizType().equals("1")) {
				calibRule.setBusinessType("T1");
			} else if (calib22.getBizType() != null && !calib22.getBizType().equals("") && calib22.getBizType().equals("0")) {
				calibRule.setBusinessType("T2");
			}
			// If bizType is neither "1" nor "0", or is null or empty, neither branch runs and the
			// link is written with no business type set.
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib22.getCreatedBy());
			calibRule.setUpdatedBy(calib22.getUpdatedBy());

			calibRuleDao.insert(calibRule);
			// 新增 口径关联规则数据 end
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 查询
	 * 
	 * @param calib22
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public List getCalib22List(Calib22 calib22)
			throws BusinessServiceException {
		try {
			return calib22Dao.getCalib22List(calib22);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 删除
	 * 
	 * @param calib22
	 * @throws BusinessServiceException
	 */
	@Override
	public void delete(Calib22 calib22) throws BusinessServiceException {
		try {
			calib22Dao.delete(calib22);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * 取详细
	 * 
	 * @param calib22
	 * @return
	 * @throws BusinessServiceException
	 */
	@Override
	public Calib22 getById(Calib22 calib22)
			throws BusinessServiceException {
		try {
			// The whole record goes to the DAO, so the lookup key is whichever of its fields the
			// DAO reads; the sibling services pass a plain ID string instead.
			return calib22Dao.getById(calib22);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
}
