/*
 * Service for a fourth calibration entry kind, delegating storage to an entry store and drawing on
 * shared history and rule stores, all set by setters. Insert and list are thin pass-throughs.
 * Delete copies the stored department code into a history row tagged "13", inserts it, then
 * deletes the entry. getById attaches the rule whose trimmed business type is "D4". DaoExceptions
 * from any call surface as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib13BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib13Service;
import com.velratix.ruleengine.domain.Calib13;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib13ServiceImp implements ICalib13Service {

	/**
	 * Entry store used by all four service methods, so it has to be set before first use.
	 */
	private ICalib13BoService calib13Bo;

	private ICalibHistoryBoService calibHistoryBo;

	/**
	 * Rule store, read only when an entry is fetched by id.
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
	 * @param calib13Bo
	 *            the calib13Bo to set
	 */
	public void setCalib13Bo(ICalib13BoService calib13Bo) {
		this.calib13Bo = calib13Bo;
	}

	@Override
	public void insert(Calib13 calib13) throws BusinessServiceException {
		try {
			calib13Bo.insert(calib13);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib13List(Calib13 calib13) throws BusinessServiceException {
		try {
			// The store's List is handed back directly; the example entry's fields drive the query
			// there.
			return calib13Bo.getCalib13List(calib13);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib13[] calib13) throws BusinessServiceException {
		try {
			int len = calib13.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// Reads the persisted entry first, so the history holds stored values; the
				// caller's element supplies only its id and updatedBy.
				Calib13 calibObject = calib13Bo.getById(calib13[i].getCalibId());
				calibHistory.setCreatedBy(calib13[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib13[i].getUpdatedBy());
				calibHistory.setCalibID(calib13[i].getCalibId());
				// copy the stored entry's non-null fields into the history record
				String departmentCode = calibObject.getDepartmentCode();
				// A null department code is skipped, leaving the history field at its constructed
				// value.
				if (departmentCode != null) {
					calibHistory.setDepartmentCode(departmentCode);
				}
				calibHistory.setCalibType("13");
				// History insert comes before the delete; any DaoException stops processing at
				// this element.
				calibHistoryBo.insert(calibHistory);
				calib13Bo.delete(calib13[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib13 getById(String calibID) throws BusinessServiceException {
		try {
			Calib13 calib13 = calib13Bo.getById(calibID);
			// An id with no stored entry yields null without touching the rule store.
			if (calib13 == null)
				return null;
			// attach the last rule with the matching business type
			List list = calibRuleBo.getById(calibID);
			for (int i = 0; list != null && i < list.size(); i++) {
				CalibRule cr = (CalibRule) list.get(i);
				// Trimmed comparison, so "D4" with trailing spaces still matches.
				if (cr.getBusinessType().trim().equals("D4"))
					calib13.setCalibRule(cr);
			}
			return calib13;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
