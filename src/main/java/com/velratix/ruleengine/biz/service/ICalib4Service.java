package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib4;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * @ClassName ICalib4Service
 */
public interface ICalib4Service {

    /**
     * 插入数据标定，一次只插入一个标定
     */
    public void insert(Calib4 calib4) throws BusinessServiceException;

    /**
     * 查询标定列表
     */
    public List getCalib4List(Calib4 c)throws BusinessServiceException;

    /**
     * 删除标定
     */
    public void delete(Calib4[] f) throws BusinessServiceException;

    /**
     * 通过ID查询标定
     */
    public Calib4 getById(String id) throws BusinessServiceException;
}
