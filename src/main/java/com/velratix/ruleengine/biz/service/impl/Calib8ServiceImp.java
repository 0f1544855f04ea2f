/*
 * Service for type-8 calibration records that passes inserts, list queries and id lookups to a
 * calib8 business object and rethrows any DaoException as a BusinessServiceException. A delete
 * archives each record first: it reads the stored copy, writes a CalibHistory row tagged "8" from
 * it, then removes the record. A lookup by id also attaches a matching CalibRule from the rule
 * business object. Unlike the type-7 service, only four descriptive fields are copied into
 * history, with no touch type.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib8BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib8Service;
import com.velratix.ruleengine.domain.Calib8;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib8ServiceImp implements ICalib8Service {
    
    private ICalib8BoService       calib8Bo;
    private ICalibHistoryBoService calibHistoryBo;
    private ICalibRuleBoService    calibRuleBo;
    
    public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
        this.calibRuleBo = calibRuleBo;
    }
    
    public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
        this.calibHistoryBo = calibHistoryBo;
    }

    public void setCalib8Bo(ICalib8BoService calib8Bo) {
        this.calib8Bo = calib8Bo;
    }

    @Override
    public void insert(Calib8 calib8) throws BusinessServiceException {
        try {
            calib8Bo.insert(calib8);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public List getCalib8List(Calib8 calib8) throws BusinessServiceException {
        try {
            return calib8Bo.getCalib8List(calib8);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Handles elements in array order, with one history insert and one delete each; an empty array
     * does nothing. A DaoException on element k ends the loop, leaving elements before k archived
     * and deleted and later ones untouched.
     */
    @Override
    public void delete(Calib8[] calib8) throws BusinessServiceException {
        try {
            int len = calib8.length;
            for (int i = 0; i < len; i++) {
                CalibHistory calibHistory = new CalibHistory();
                // History values come from the stored record found by id. The passed element
                // supplies only the id and updatedBy, which is used as both creator and updater,
                // so each id must match a stored record.
                Calib8 calibObject = calib8Bo.getById(calib8[i].getCalibId());
                calibHistory.setCreatedBy(calib8[i].getUpdatedBy());
                calibHistory.setUpdatedBy(calib8[i].getUpdatedBy());
                calibHistory.setCalibID(calib8[i].getCalibId());

                String departmentCode = calibObject.getDepartmentCode();
                String channelSourceCode = calibObject.getChannelSourceCode();
                String businessType = calibObject.getBusinessType();
                String applyType = calibObject.getApplyType();
                
                // Null stored fields are skipped, so the history object keeps its constructed
                // value for them.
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
                calibHistory.setCalibType("8");
                // Archive first: if this insert throws, the delete below is not reached for this
                // element.
                calibHistoryBo.insert(calibHistory);
                calib8Bo.delete(calib8[i]);
            }

        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Returns null with no rule query when the id has no record. Otherwise the last rule whose
     * trimmed business type is "D1" is attached, because every match overwrites the previous one:
     * for [D1 a, D1 b] the record gets b.
     */
    @Override
    public Calib8 getById(String calibID) throws BusinessServiceException {
        try {
            Calib8 calib8 = calib8Bo.getById(calibID);
            if(calib8==null){
                return null;
            } else {
            	List list = calibRuleBo.getById(calibID);
                for (int i = 0; list != null && i < list.size(); i++) {
                    CalibRule cr = (CalibRule) list.get(i);
                    if(cr.getBusinessType().trim().equals("D1")){
                    	calib8.setCalibRule(cr);
                    }
                }
            }
            return calib8;

        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }


}
