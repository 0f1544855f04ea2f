/*
 * Service for a sixth calibration entry kind, combining an entry store with shared history and
 * rule stores set by setters. Insert and list are pass-throughs to the entry store. Delete is the
 * widest copy among these services, carrying five stored fields into a history row: department
 * code, channel source code, business type, apply type and touch type. The row is tagged "15" and
 * inserted before the entry is removed. getById joins in a rule whose trimmed business type is
 * "R5". DaoExceptions are rewrapped as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib15BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib15Service;
import com.velratix.ruleengine.domain.Calib15;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib15ServiceImp implements ICalib15Service {

	/**
	 * Entry store used by all four service methods, so it must be set first.
	 */
	private ICalib15BoService calib15Bo;

	private ICalibHistoryBoService calibHistoryBo;

	/**
	 * Only getById reads from the rule store.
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
	 * @param calib15Bo
	 *            the calib15Bo to set
	 */
	public void setCalib15Bo(ICalib15BoService calib15Bo) {
		this.calib15Bo = calib15Bo;
	}

	@Override
	public void insert(Calib15 calib15) throws BusinessServiceException {
		try {
			calib15Bo.insert(calib15);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalib15List(Calib15 calib15) throws BusinessServiceException {
		try {
			// The store's raw List comes back unchanged.
			return calib15Bo.getCalib15List(calib15);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(Calib15[] calib15) throws BusinessServiceException {
		try {
			// An empty array does nothing; otherwise elements are handled strictly in array order.
			int len = calib15.length;
			for (int i = 0; i < len; i++) {
				CalibHistory calibHistory = new CalibHistory();
				// The persisted entry is read before deletion so all five history fields reflect
				// stored data.
				Calib15 calibObject = calib15Bo.getById(calib15[i].getCalibId());
				// The caller's updatedBy supplies both creator and updater of the history row.
				calibHistory.setCreatedBy(calib15[i].getUpdatedBy());
				calibHistory.setUpdatedBy(calib15[i].getUpdatedBy());
				calibHistory.setCalibID(calib15[i].getCalibId());
				// copy the stored entry's non-null fields into the history record
				String departmentCode = calibObject.getDepartmentCode();
				String channelSourceCode = calibObject.getChannelSourceCode();
				String businessType = calibObject.getBusinessType();
				String applyType = calibObject.getApplyType();
				String touchType = calibObject.getTouchType();
				// Nulls are skipped field by field, so an entry with only a touch type still gets
				// that one value copied.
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
				if (touchType != null) {
					calibHistory.setTouchType(touchType);
				}
				calibHistory.setCalibType("15");
				// Inserting history before deleting means a DaoException stops the loop and leaves
				// this and every later entry in place.
				calibHistoryBo.insert(calibHistory);
				calib15Bo.delete(calib15[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public Calib15 getById(String calibID) throws BusinessServiceException {
		try {
			Calib15 calib15 = calib15Bo.getById(calibID);
			// No stored entry gives null without a rule lookup.
			if (calib15 == null)
				return null;
			// attach the last rule with the matching business type
			List list = calibRuleBo.getById(calibID);
			for (int i = 0; list != null && i < list.size(); i++) {
				CalibRule cr = (CalibRule) list.get(i);
				// Trimmed comparison. For rules "R5", "X", "R5 " in that order, the one at index 2
				// is attached.
				if (cr.getBusinessType().trim().equals("R5"))
					calib15.setCalibRule(cr);
			}
			return calib15;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
