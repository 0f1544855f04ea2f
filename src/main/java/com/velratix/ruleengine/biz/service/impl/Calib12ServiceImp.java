/*
 * Entry service for a third calibration kind, with an entry store, history store and rule store
 * each supplied through a setter. Insert and list delegate unchanged to the entry store. Each
 * delete first records a history row, holding the stored department code and the tag "12", and
 * only then removes the entry. Reading by id adds the rule whose trimmed business type equals
 * "D3". Every DaoException is rethrown wrapped in a BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib12BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib12Service;
import com.velratix.ruleengine.domain.Calib12;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib12ServiceImp implements ICalib12Service {

	/**
	 * Backing store for the entries; all four service methods call it, so it must be injected
	 * first.
	 */
	private ICalib12BoService calib12Bo;

	private ICalibHistoryBoService calibHistoryBo;

	/**
	 * Only getById reads rules through this store.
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
	 * @param calib12Bo
	 *            the calib12Bo to set
	 */
	public void setCalib12Bo(ICalib12BoService calib12Bo) {
		this.calib12Bo = calib12Bo;
	}

	@Override
	public void insert(Calib12 calib12) throws BusinessServiceException {
		try {
			calib12Bo.insert(calib12);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib12List(Calib12 calib12) throws BusinessServiceException {
		try {
			// Returns the store's raw List without copying or filtering here.
			return calib12Bo.getCalib12List(calib12);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib12[] calib12) throws BusinessServiceException {
		try {
			int len = calib12.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// The entry is fetched by id while it still exists so its persisted department
				// code can be copied into the history.
				Calib12 calibObject = calib12Bo.getById(calib12[i].getCalibId());
				// Creator and updater of the history row both come from the caller's updatedBy,
				// not from the stored entry.
				calibHistory.setCreatedBy(calib12[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib12[i].getUpdatedBy());
				calibHistory.setCalibID(calib12[i].getCalibId());
				// copy the stored entry's non-null fields into the history record
				String departmentCode = calibObject.getDepartmentCode();
				if (departmentCode != null) {
					calibHistory.setDepartmentCode(departmentCode);
				}
				calibHistory.setCalibType("12");
				// The history insert must succeed before the delete is tried; on a DaoException
				// the loop ends and later elements are neither recorded nor deleted.
				calibHistoryBo.insert(calibHistory);
				calib12Bo.delete(calib12[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib12 getById(String calibID) throws BusinessServiceException {
		try {
			Calib12 calib12 = calib12Bo.getById(calibID);
			// A null entry short-circuits to a null result with no rule lookup.
			if (calib12 == null)
				return null;
			// attach the last rule with the matching business type
			List list = calibRuleBo.getById(calibID);
			for (int i = 0; list != null && i < list.size(); i++) {
				CalibRule cr = (CalibRule) list.get(i);
				// Codes are trimmed before comparing, so "D3 " matches too; if none match, the
				// entry keeps the rule it came back with.
				if (cr.getBusinessType().trim().equals("D3"))
					calib12.setCalibRule(cr);
			}
			return calib12;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
