package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib20;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * 标定参数接口
 * 规则集模块
 */

public interface ICalib20Service {
    /**
     *
     * 规则集模块
     *
     * 查询标定参数列表
     *
     */
    public List getCalib20List(Calib20 samplingIndicatorsRule) throws BusinessServiceException;

    /**
     *
     * 规则集模块
     *
     * 添加标定参数
     *
     */
    public void insert(Calib20 samplingIndicatorsRule) throws BusinessServiceException;

    /**
     *
     * 规则集模块
     *
     * 删除标定参数
     *
     */
    public void delete(Calib20[] samplingIndicatorsRules) throws BusinessServiceException;

    /**
     *
     * 规则集模块
     *
     * 编辑标定参数源信息信息
     *
     */
    public Calib20 getById(String id) throws BusinessServiceException;
}
