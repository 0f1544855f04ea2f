/*
 * Service for calibration relations that forwards list, id lookup, update, delete and two
 * map-driven searches to a relation business object, rethrowing any DaoException as a
 * BusinessServiceException. Only insert does extra work: it takes a new id from a sequence
 * business object and stores it on the relation before saving. Both business objects are injected
 * through setters, and insert needs both.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalibRelationBo;
import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.service.ICalibRelationService;
import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public class CalibRelationServiceImp implements ICalibRelationService {
    private ICalibRelationBo calibRelationBo;
    private ISequenceBo      sequenceBo;

    public void setSequenceBo(ISequenceBo sequenceBo) {
        this.sequenceBo = sequenceBo;
    }

    public void setCalibRelationBo(ICalibRelationBo calibRelationBo) {
        this.calibRelationBo = calibRelationBo;
    }

    /**
     * The id from the sequence business object overwrites any id already on the argument, and the
     * caller's object is changed in place. If id generation throws, nothing is inserted; if the
     * insert throws, the object still carries the new id.
     */
    @Override
    public void insert(CalibRelation calibRelation) throws BusinessServiceException {
        try {
            calibRelation.setCalibRelationId(sequenceBo.createCalibRelationId());
            calibRelationBo.insert(calibRelation);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public List getCalibRelationList(CalibRelation calibRelation) throws BusinessServiceException {
        try {
            return calibRelationBo.getCalibRelationList(calibRelation);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Deletes elements one at a time in array order; an empty array does nothing. A DaoException
     * on element k stops the loop, so elements before k are already deleted and later ones are not
     * attempted.
     */
    @Override
    public void delete(CalibRelation[] calibRelation) throws BusinessServiceException {
        try {
            for (int i = 0; i < calibRelation.length; i++) {
                calibRelationBo.delete(calibRelation[i]);
            }
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public CalibRelation getById(String relationId) throws BusinessServiceException {
        try {
            CalibRelation relation = calibRelationBo.getById(relationId);
            return relation;
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    @Override
    public void update(CalibRelation calibRelation) throws BusinessServiceException {
        try {
            calibRelationBo.update(calibRelation);
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Passes the criteria map unchanged to the business object and returns its list as is; the
     * keys the map must hold are set by that object's query.
     */
    @Override
    public List searchCalibId(Map relationMap) throws BusinessServiceException {
        List calibIdList;
        try {
            calibIdList = calibRelationBo.searchCalibId(relationMap);
            return calibIdList;
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }

    /**
     * Same pass-through as searchCalibId but calls the business object's searchCalibMap; the local
     * variable name is shared with that method, and no post-processing is applied.
     */
    @Override
    public List searchCalibMap(Map relationMap) throws BusinessServiceException {
        List calibIdList;
        try {
            calibIdList = calibRelationBo.searchCalibMap(relationMap);
            return calibIdList;
        } catch (DaoException daoe) {
            throw new BusinessServiceException(daoe);
        }
    }
}
