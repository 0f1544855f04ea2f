/*
 * Declares the Calib13 service: insert one entity, list entities that match a Calib13 filter,
 * delete an array of them and fetch one by string id, each able to throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib13;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib13Service {
    /**
     * 插入标定表
     * @param d
     * @throws BusinessServiceException
     */
    public void insert(Calib13 d) throws BusinessServiceException;

    /**
     * 查询标定表列表
     * @param d
     * @return
     * @throws BusinessServiceException
     */
    public List getCalib13List(Calib13 d) throws BusinessServiceException;

    /**
     * 根据标定表Id数组批量删除标定
     */
    public void delete(Calib13[] a) throws BusinessServiceException;

    /**
     * Returns one Calib13 for the string id.
     */
    public Calib13 getById(String id) throws BusinessServiceException;
}
