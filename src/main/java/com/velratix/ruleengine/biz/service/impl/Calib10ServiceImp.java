/*
 * Service layer for one kind of calibration entry, built on three business-object services
 * injected by setters: an entry store, a history store and a rule store. Insert and list calls go
 * straight to the entry store. Delete writes a history row from each stored entry before removing
 * it. Lookup by id attaches a rule picked by a fixed business-type code. Data-access failures
 * reach callers as a BusinessServiceException wrapping the DaoException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib10BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib10Service;
import com.velratix.ruleengine.domain.Calib10;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib10ServiceImp implements ICalib10Service {

	/**
	 * Entry store used by all four service methods, so it must be injected before any of them
	 * runs.
	 */
	private ICalib10BoService calib10Bo;

	/**
	 * Receives one history row per deleted entry; only delete uses it.
	 */
	private ICalibHistoryBoService calibHistoryBo;

	private ICalibRuleBoService calibRuleBo;

	/**
	 * @param calibRuleBo
	 *            the calibRuleBo to set
	 */
	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	/**
	 * @param calibHistoryBo
	 *            the calibHistoryBo to set
	 */
	public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
		this.calibHistoryBo = calibHistoryBo;
	}

	/**
	 * @param calib10Bo
	 *            the calib10Bo to set
	 */
	public void setCalib10Bo(ICalib10BoService calib10Bo) {
		this.calib10Bo = calib10Bo;
	}

	@Override
	public void insert(Calib10 calib10) throws BusinessServiceException {
		try {
			calib10Bo.insert(calib10);
		} catch (DaoException daoe) {
			// The DaoException is passed into the business exception rather than dropped, the same
			// wrapping every method here uses.
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib10List(Calib10 calib10) throws BusinessServiceException {
		try {
			return calib10Bo.getCalib10List(calib10);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib10[] calib10) throws BusinessServiceException {
		try {
			// An empty array writes nothing and deletes nothing.
			int len = calib10.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// The stored copy is read before the delete so the history holds persisted values;
				// from the caller's element only the id and updatedBy are used.
				Calib10 calibObject = calib10Bo.getById(calib10[i].getCalibId());
				calibHistory.setCreatedBy(calib10[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib10[i].getUpdatedBy());
				calibHistory.setCalibID(calib10[i].getCalibId());
				// copy the stored entry's non-null fields into the history record
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String applyType = calibObject.getApplyType();
				if (departmentCode != null) {
					calibHistory.setDepartmentCode(departmentCode);
				}
				if (channelSourceCode != null) {
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if (applyType != null) {
					calibHistory.setApplyType(applyType);
				}
				calibHistory.setCalibType("10");
				// History goes in before the delete, and a DaoException here ends the loop,
				// leaving this element and every later one undeleted.
				calibHistoryBo.insert(calibHistory);
				calib10Bo.delete(calib10[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib10 getById(String calibID) throws BusinessServiceException {
		try {
			Calib10 calib10 = calib10Bo.getById(calibID);
			// A missing entry returns null without querying rules.
			if (calib10 == null)
				return null;
			// attach the last rule with the matching business type
			List list = calibRuleBo.getById(calibID);
			for (int i = 0; list != null && i < list.size(); i++) {
				CalibRule cr = (CalibRule) list.get(i);
				// Trim lets padded codes such as "D1 " match. With rules coded "D2", "D1", "D1 "
				// at indexes 0 to 2, index 2 ends up attached; with no match, setCalibRule is
				// never called.
				if (cr.getBusinessType().trim().equals("D1"))
					calib10.setCalibRule(cr);
			}
			return calib10;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
