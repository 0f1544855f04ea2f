/*
 * Declares the Calib22 service: insert, list, array delete and single lookup, each taking Calib22
 * objects.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib22;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib22Service {

    public void insert(Calib22 calib22) throws BusinessServiceException;

    public List getCalib22List(Calib22 calib22) throws BusinessServiceException;

    public void delete(Calib22[] calib22s) throws BusinessServiceException;

    /**
     * Takes a whole Calib22 rather than a string, so the key comes from fields of that object.
     */
    public Calib22 getById(Calib22 calib22) throws BusinessServiceException;
}
