/*
 * Service for another calibration entry kind, wired by setters to an entry store, a history store
 * and a rule store. Inserts and filtered lists go directly to the entry store, with any
 * DaoException rewrapped as BusinessServiceException. Delete turns each stored entry into a
 * history row carrying its department code and the type tag "11" before removing it. getById joins
 * in a rule whose trimmed business type is "D2".
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib11BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib11Service;
import com.velratix.ruleengine.domain.Calib11;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib11ServiceImp implements ICalib11Service {

	/**
	 * Entry store read and written by every service method here, so it must be set first.
	 */
	private ICalib11BoService calib11Bo;

	private ICalibHistoryBoService calibHistoryBo;

	/**
	 * Rule store consulted only by getById.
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
	 * @param calib11Bo
	 *            the calib11Bo to set
	 */
	public void setCalib11Bo(ICalib11BoService calib11Bo) {
		this.calib11Bo = calib11Bo;
	}

	@Override
	public void insert(Calib11 calib11) throws BusinessServiceException {
		try {
			calib11Bo.insert(calib11);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib11List(Calib11 calib11) throws BusinessServiceException {
		try {
			// The raw List from the store is returned as is; filtering by the example entry
			// happens there.
			return calib11Bo.getCalib11List(calib11);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib11[] calib11) throws BusinessServiceException {
		try {
			int len = calib11.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// Looked up by the caller's id before anything is written, so the history reflects
				// the persisted entry and not the fields of the passed element.
				Calib11 calibObject = calib11Bo.getById(calib11[i].getCalibId());
				// The caller's updatedBy fills both audit fields of the history row.
				calibHistory.setCreatedBy(calib11[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib11[i].getUpdatedBy());
				calibHistory.setCalibID(calib11[i].getCalibId());
				// copy the stored entry's non-null fields into the history record
				String departmentCode = calibObject.getDepartmentCode();
				// A null department code leaves the history field at whatever the new CalibHistory
				// starts with.
				if (departmentCode != null) {
					calibHistory.setDepartmentCode(departmentCode);
				}
				calibHistory.setCalibType("11");
				// Insertion precedes deletion; a DaoException on either call stops the loop, so
				// later elements stay untouched.
				calibHistoryBo.insert(calibHistory);
				calib11Bo.delete(calib11[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib11 getById(String calibID) throws BusinessServiceException {
		try {
			Calib11 calib11 = calib11Bo.getById(calibID);
			// No entry means no rule query and a null result.
			if (calib11 == null)
				return null;
			// attach the last rule with the matching business type
			List list = calibRuleBo.getById(calibID);
			// The loop condition treats a null rule list as empty.
			for (int i = 0; list != null && i < list.size(); i++) {
				CalibRule cr = (CalibRule) list.get(i);
				if (cr.getBusinessType().trim().equals("D2"))
					calib11.setCalibRule(cr);
			}
			return calib11;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
