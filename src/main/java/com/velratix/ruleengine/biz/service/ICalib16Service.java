/*
 * Declares the Calib16 service: insert one entity, list entities that match a Calib16 filter,
 * delete an array of them and fetch one by string id, each able to throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib16;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib16Service {
    /**
     * 插入标定
     *
     * @param d
     * @throws BusinessServiceException
     */
    public void insert(Calib16 d) throws BusinessServiceException;

    /**
     * 查询标定列表
     *
     * @param d
     * @return
     * @throws BusinessServiceException
     */
    public List getCalib16List(Calib16 d) throws BusinessServiceException;


    /**
     * 根据Id数组批量删除标定
     */
    public void delete(Calib16[] a) throws BusinessServiceException;

    /**
     * Lookup takes only the string id, while the other methods take Calib16 objects.
     */
    public Calib16 getById(String id) throws BusinessServiceException;

}
