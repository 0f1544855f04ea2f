package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib3;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * 标定接口
 *
 */
public interface ICalib3Service {
    /**
     * 插入标定
     */
    public void insert(Calib3 calib3) throws BusinessServiceException;

    /**
     * 查询标定列表
     */
    public List getCalib3List(Calib3 s) throws BusinessServiceException;

    /**
     * 删除标定
     */
    public void delete(Calib3[] calib3s) throws BusinessServiceException;

    /**
     * 通过主键查询标定
     * @return
     * @throws BusinessServiceException
     */
    public Calib3 getById(String id) throws BusinessServiceException;

}
