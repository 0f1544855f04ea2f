/*
 * Service for calibration history rows that forwards insert, list, id lookup, update, count and
 * delete to a history business object, rethrowing any DaoException as a BusinessServiceException.
 * No value is changed on the way in or out, so callers get exactly what the business object
 * returns.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalibHistoryBoService;
import com.velratix.ruleengine.biz.service.ICalibHistoryService;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class CalibHistoryServiceImp implements ICalibHistoryService {
    /**
     * Injected through the setter; every method dereferences it, so it must be set before any
     * call.
     */
    private ICalibHistoryBoService calibHistoryBo;

    /**
     * @param calibHistoryBo the calibHistoryBo to set
     */
    public void setCalibHistoryBo(ICalibHistoryBoService calibHistoryBo) {
        this.calibHistoryBo = calibHistoryBo;
    }

    @Override
    public void insert(CalibHistory calibHistory) throws BusinessServiceException {
        try {
            calibHistoryBo.insert(calibHistory);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public List getCalibHistoryList(CalibHistory calibHistory) throws BusinessServiceException {
        try {
            return calibHistoryBo.getCalibHistoryList(calibHistory);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Deletes one element at a time in array order; an empty array does nothing. A DaoException on
     * element k stops the loop, so elements before k are already deleted and later ones are not
     * attempted.
     */
    @Override
    public void delete(CalibHistory[] calibHistory) throws BusinessServiceException {
        try {
            for (int i = 0; i < calibHistory.length; i++) {
                calibHistoryBo.delete(calibHistory[i]);
            }
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public CalibHistory getById(String calibID) throws BusinessServiceException {
        try {
            return calibHistoryBo.getById(calibID);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public void update(CalibHistory calibHistory) throws BusinessServiceException {
        try {
            calibHistoryBo.update(calibHistory);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Returns the business object's count as an Integer unchanged, after wrapping any
     * DaoException.
     */
    @Override
    public Integer count(CalibHistory calibHistory) throws BusinessServiceException {
        try {
            return calibHistoryBo.count(calibHistory);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
}
