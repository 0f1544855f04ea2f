/*
 * Declares the Calib15 service: a single insert, a list query filtered by a Calib15, a batch
 * delete from an array and a lookup by string id.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib15;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib15Service {
    /**
     * 插入标定Service
     */
    public void insert(Calib15 cali) throws BusinessServiceException;

    /**
     * 查询标定列表
     */
    public List getCalib15List(Calib15 cali) throws BusinessServiceException;

    /**
     * 删除标定
     */
    public void delete(Calib15[] agcids) throws BusinessServiceException;

    /**
     * Lookup takes a string key and returns one Calib15.
     */
    public Calib15 getById(String agcid) throws BusinessServiceException;
}
