/*
 * Declares the Calib21 service: a list query that takes a Calib21 as its filter and returns a raw
 * List, a single insert, a batch delete from an array of Calib21 and a lookup by string id. Every
 * method can throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib21;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib21Service {
    /**
     *
     * 规则集模块
     *
     * 查询标定参数列表
     *
     */
    public List getCalib21List(Calib21 c) throws BusinessServiceException;

    /**
     *
     * 规则集模块
     *
     * 添加标定参数
     *
     */
    public void insert(Calib21 c) throws BusinessServiceException;

    /**
     *
     * 规则集模块
     *
     * 删除标定参数
     *
     */
    public void delete(Calib21[] c) throws BusinessServiceException;

    /**
     *
     * 规则集模块
     *
     * 编辑标定参数源信息信息
     *
     */
    public Calib21 getById(String id) throws BusinessServiceException;
}
