/*
 * Declares the Calib10 service: insert one entity, list entities that match a Calib10 filter,
 * delete an array of entities and fetch one by string id, each able to throw
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib10;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib10Service {
    /**
     * 插入标定
     *
     * @param d
     * @throws BusinessServiceException
     */
    public void insert(Calib10 d) throws BusinessServiceException;

    /**
     * 查询标定列表
     *
     * @param d
     * @return
     * @throws BusinessServiceException
     */
    public List getCalib10List(Calib10 d) throws BusinessServiceException;


    /**
     * 根据Id数组批量删除标定
     */
    public void delete(Calib10[] a) throws BusinessServiceException;

    /**
     * Lookup takes only the string id, unlike the other methods, which take Calib10 objects.
     */
    public Calib10 getById(String id) throws BusinessServiceException;

}
