/*
 * Declares two reload calls, a two-key string lookup, and a match of a raw search Map against a
 * CalibRelation.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IExeCalibMatchService {
    public void reloadCab1() throws BusinessServiceException;

    /**
     * Only reloadCab1 and matchCalib declare BusinessServiceException.
     */
    public void reloadCabByBsType(String type);

    public String getValue(String mapKey, String key);

    public List matchCalib(Map searchMap, CalibRelation calibRelation) throws BusinessServiceException;
}
