package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib7;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * 标定接口
 *
 */
public interface ICalib7Service {
    /**
     * 插入标定
     */
    public void insert(Calib7 calib7) throws BusinessServiceException;

    /**
     * 查询标定列表
     */
    public List getCalib7List(Calib7 s) throws BusinessServiceException;

    /**
     * 删除标定
     */
    public void delete(Calib7[] calib7s) throws BusinessServiceException;

    /**
     * 通过主键查询标定
     * @return
     * @throws BusinessServiceException
     */
    public Calib7 getById(String id) throws BusinessServiceException;

}
