/*
 * Service for type-7 calibration records that passes inserts, list queries and id lookups to a
 * calib7 business object and rethrows any DaoException as a BusinessServiceException. A delete
 * archives each record first: it reads the stored copy, writes a CalibHistory row tagged "7" from
 * it, then removes the record. A lookup by id also attaches a matching CalibRule fetched through a
 * separate rule business object. All three business objects are injected through setters, and
 * delete and getById use more than one of them.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib7BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib7Service;
import com.velratix.ruleengine.domain.Calib7;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib7ServiceImp implements ICalib7Service {
    
    private ICalib7BoService       calib7Bo;
    private ICalibHistoryBoService calibHistoryBo;
    private ICalibRuleBoService    calibRuleBo;
    
    public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
        this.calibRuleBo = calibRuleBo;
    }
    
    public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
        this.calibHistoryBo = calibHistoryBo;
    }

    public void setCalib7Bo(ICalib7BoService calib7Bo) {
        this.calib7Bo = calib7Bo;
    }

    @Override
    public void insert(Calib7 calib7) throws BusinessServiceException {
        try {
            calib7Bo.insert(calib7);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public List getCalib7List(Calib7 calib7) throws BusinessServiceException {
        try {
            return calib7Bo.getCalib7List(calib7);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Handles the array in order, with one history insert and one delete per element; an empty
     * array does nothing. A DaoException on element k ends the loop, so elements before k are
     * already archived and deleted and later ones are untouched.
     */
    @Override
    public void delete(Calib7[] calib7) throws BusinessServiceException {
        try {
            int len = calib7.length;
            for (int i = 0; i < len; i++) {
                CalibHistory calibHistory = new CalibHistory();
                // The history field values come from the stored record found by id, not from the
                // passed element, which supplies only the id and the user in updatedBy; each id
                // must therefore match a stored record.
                Calib7 calibObject = calib7Bo.getById(calib7[i].getCalibId());
                calibHistory.setCreatedBy(calib7[i].getUpdatedBy());
                calibHistory.setUpdatedBy(calib7[i].getUpdatedBy());
                calibHistory.setCalibID(calib7[i].getCalibId());

                String departmentCode = calibObject.getDepartmentCode();
                String channelSourceCode = calibObject.getChannelSourceCode();
                String businessType = calibObject.getBusinessType();
                String applyType = calibObject.getApplyType();
                String touchType = calibObject.getTouchType();
                
                // Null stored fields are skipped, so the history object keeps whatever value it
                // was constructed with for that field.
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
                calibHistory.setCalibType("7");
                // The archive row is written before the delete; if this insert throws, the delete
                // for that element is not reached.
                calibHistoryBo.insert(calibHistory);
                calib7Bo.delete(calib7[i]);
            }

        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Returns null with no rule query when the id has no record. Otherwise it scans the rules
     * stored under the same id and attaches one whose trimmed business type is "D1". The loop does
     * not stop at a match, so the last D1 rule wins: for rules [D1 a, B2, D1 c] the record gets c.
     * A null list leaves no rule attached.
     */
    @Override
    public Calib7 getById(String calibID) throws BusinessServiceException {
        try {
            Calib7 calib7 = calib7Bo.getById(calibID);
            if(calib7==null){
                return null;
            } else {
            	List list = calibRuleBo.getById(calibID);
                for (int i = 0; list != null && i < list.size(); i++) {
                    CalibRule cr = (CalibRule) list.get(i);
                    if(cr.getBusinessType().trim().equals("D1")){
                    	calib7.setCalibRule(cr);
                    }
                }
            }
            return calib7;

        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }


}
