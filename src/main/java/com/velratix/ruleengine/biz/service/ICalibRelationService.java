/*
 * Declares the calibration relation service: insert, list by a CalibRelation filter, array delete,
 * lookup by string id and update. Two further searches take a raw Map of conditions and return raw
 * Lists. Callers must know which keys the implementation reads, since the Map type does not
 * constrain them.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *
 * 标定关系表服务接口
 *
 * </pre>
 */
public interface ICalibRelationService {
    /**
     * 插入标定关系
     */
    public void insert(CalibRelation c) throws BusinessServiceException;

    /**
     * 获取标定关系列表
     */
    public List getCalibRelationList(CalibRelation c) throws BusinessServiceException;

    /**
     * 根据Id批量删除标定
     */
    public void delete(CalibRelation[] calibRelationIds) throws BusinessServiceException;

    /**
     * 通过Id查询单个标定
     */
    public CalibRelation getById(String calibRelationId) throws BusinessServiceException;

    /**
     * 通过条件查询标定Id,当ruleId值为null时，将不作为搜索条件
     */
    public List searchCalibId(Map conditionCalibId) throws BusinessServiceException;

    /**
     * 通过条件查询Map
     */
    public List searchCalibMap(Map conditionCalibId) throws BusinessServiceException;

    /**
     * Updates one relation in place; no other method here modifies an existing record.
     */
    public void update(CalibRelation calibRelation) throws BusinessServiceException;

}
