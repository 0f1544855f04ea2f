/*
 * Service for a fifth calibration entry kind, with an entry store, history store and rule store
 * injected through setters. Insert and list pass straight through to the entry store. Delete
 * copies four fields from the stored entry into a history row: department code, channel source
 * code, business type and apply type. It tags that row "14", inserts it, then deletes the entry.
 * getById attaches a rule whose trimmed business type is "R5". DaoExceptions are rewrapped as
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib14BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib14Service;
import com.velratix.ruleengine.domain.Calib14;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib14ServiceImp implements ICalib14Service {

	/**
	 * Entry store called by every service method, so it must be injected before use.
	 */
	private ICalib14BoService calib14Bo;

	private ICalibHistoryBoService calibHistoryBo;

	/**
	 * Rule store used only by getById.
	 */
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
	 * @param calib14Bo
	 *            the calib14Bo to set
	 */
	public void setCalib14Bo(ICalib14BoService calib14Bo) {
		this.calib14Bo = calib14Bo;
	}

	@Override
	public void insert(Calib14 calib14) throws BusinessServiceException {
		try {
			calib14Bo.insert(calib14);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib14List(Calib14 calib14) throws BusinessServiceException {
		try {
			// Raw List from the store, returned without copying.
			return calib14Bo.getCalib14List(calib14);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib14[] calib14) throws BusinessServiceException {
		try {
			int len = calib14.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// Fetched while still present so that all four copied fields come from the
				// persisted entry, not from the caller's element.
				Calib14 calibObject = calib14Bo.getById(calib14[i].getCalibId());
				// Both audit fields of the history take the caller's updatedBy.
				calibHistory.setCreatedBy(calib14[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib14[i].getUpdatedBy());
				calibHistory.setCalibID(calib14[i].getCalibId());
				// copy the stored entry's non-null fields into the history record
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				// Each of the four copies is guarded separately; a null field leaves that history
				// field at its constructed value while the others are still copied.
				if (departmentCode != null) {
					calibHistory.setDepartmentCode(departmentCode);
				}
				if (channelSourceCode != null) {
					calibHistory.setChannelSourceCode(channelSourceCode);
				}
				if (businessType != null) {
					calibHistory.setBusinessType(businessType);
				}
				if (applyType != null) {
					calibHistory.setApplyType(applyType);
				}
				calibHistory.setCalibType("14");
				// Writing history before deleting means a DaoException here stops the loop with
				// this entry and all later ones still stored.
				calibHistoryBo.insert(calibHistory);
				calib14Bo.delete(calib14[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib14 getById(String calibID) throws BusinessServiceException {
		try {
			Calib14 calib14 = calib14Bo.getById(calibID);
			// Null entry returns null; no rule query is made.
			if (calib14 == null)
				return null;
			// attach the last rule with the matching business type
			List list = calibRuleBo.getById(calibID);
			for (int i = 0; list != null && i < list.size(); i++) {
				CalibRule cr = (CalibRule) list.get(i);
				// Codes are trimmed first; of several "R5" rules, the last in list order is kept.
				if (cr.getBusinessType().trim().equals("R5"))
					calib14.setCalibRule(cr);
			}
			return calib14;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
