/*
 * Declares the Calib14 service: a single insert, a list query that uses a Calib14 as its filter, a
 * batch delete from an array and a lookup by string id.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib14;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib14Service {
    /**
     * 插入标定对象，一次只插入一条
     */
    public void insert(Calib14 cali) throws BusinessServiceException;

    /**
     * 查询对应标定列表。为查询页面提供数据。 如果只填写了ruleBatchId,则查询ruleBatchId之下所有标定列表。
     * 如果ruleBatchId,ruleId都有，查询指定标定值列表。
     */
    public List getCalib14List(Calib14 cali) throws BusinessServiceException;

    /**
     * 根据标定Id数组批量删除标定
     */
    public void delete(Calib14[] agcids) throws BusinessServiceException;

    /**
     * The parameter is named agcid but is the plain string key for one Calib14.
     */
    public Calib14 getById(String agcid) throws BusinessServiceException;
}
