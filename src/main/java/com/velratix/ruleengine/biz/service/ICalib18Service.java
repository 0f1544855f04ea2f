/*
 * Declares the Calib18 service: insert one entity, list entities that match a Calib18 filter,
 * delete an array of them and fetch one by string id, each able to throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib18;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib18Service {
    /**
     * 插入标定
     *
     * @param d
     * @throws BusinessServiceException
     */
    public void insert(Calib18 d) throws BusinessServiceException;

    /**
     * 查询标定列表
     *
     * @param d
     * @return
     * @throws BusinessServiceException
     */
    public List getCalib18List(Calib18 d) throws BusinessServiceException;


    /**
     * 根据Id数组批量删除标定
     */
    public void delete(Calib18[] a) throws BusinessServiceException;

    /**
     * Returns a single Calib18 for the given string id.
     */
    public Calib18 getById(String id) throws BusinessServiceException;
}
