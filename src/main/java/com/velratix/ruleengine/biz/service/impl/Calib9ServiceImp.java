/*
 * Service for type-9 calibration records that passes inserts, list queries and id lookups to a
 * calib9 business object and rethrows any DaoException as a BusinessServiceException. A delete
 * archives each record first: it reads the stored copy, writes a CalibHistory row tagged "9" from
 * it, then removes the record. A lookup by id also attaches a matching CalibRule from the rule
 * business object. Like the type-8 service, it copies four descriptive fields into history, with
 * no touch type.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalib9BoService;
import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalib9Service;
import com.velratix.ruleengine.domain.Calib9;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class Calib9ServiceImp implements ICalib9Service {
    
    private ICalib9BoService       calib9Bo;
    private ICalibHistoryBoService calibHistoryBo;
    private ICalibRuleBoService    calibRuleBo;
    
    public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
        this.calibRuleBo = calibRuleBo;
    }
    
    public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
        this.calibHistoryBo = calibHistoryBo;
    }

    public void setCalib9Bo(ICalib9BoService calib9Bo) {
        this.calib9Bo = calib9Bo;
    }

    @Override
    public void insert(Calib9 calib9) throws BusinessServiceException {
        try {
            calib9Bo.insert(calib9);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public List getCalib9List(Calib9 calib9) throws BusinessServiceException {
        try {
            return calib9Bo.getCalib9List(calib9);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Handles elements in array order, with one history insert and one delete each; an empty array
     * does nothing. A DaoException on element k ends the loop, leaving earlier elements archived
     * and deleted and later ones untouched.
     */
    @Override
    public void delete(Calib9[] calib9) throws BusinessServiceException {
        try {
            int len = calib9.length;
            for (int i = 0; i < len; i++) {
                CalibHistory calibHistory = new CalibHistory();
                // History values come from the stored record found by id. The passed element
                // supplies only the id and updatedBy, so each id must match a stored record.
                Calib9 calibObject = calib9Bo.getById(calib9[i].getCalibId());
                calibHistory.setCreatedBy(calib9[i].getUpdatedBy());
                calibHistory.setUpdatedBy(calib9[i].getUpdatedBy());
                calibHistory.setCalibID(calib9[i].getCalibId());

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
                calibHistory.setCalibType("9");
                // Archive first: if this insert throws, the delete below is not reached for this
                // element.
                calibHistoryBo.insert(calibHistory);
                calib9Bo.delete(calib9[i]);
            }

        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Returns null with no rule query when the id has no record. Otherwise the last rule whose
     * trimmed business type is "D1" is attached, since later matches overwrite earlier ones: for
     * [D1 a, C1, D1 b] the record gets b.
     */
    @Override
    public Calib9 getById(String calibID) throws BusinessServiceException {
        try {
            Calib9 calib9 = calib9Bo.getById(calibID);
            if(calib9==null){
                return null;
            } else {
            	List list = calibRuleBo.getById(calibID);
                for (int i = 0; list != null && i < list.size(); i++) {
                    CalibRule cr = (CalibRule) list.get(i);
                    if(cr.getBusinessType().trim().equals("D1")){
                    	calib9.setCalibRule(cr);
                    }
                }
            }
            return calib9;

        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }


}
