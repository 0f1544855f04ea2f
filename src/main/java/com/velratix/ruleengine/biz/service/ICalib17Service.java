package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib17;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 *
 * 标定信息表服务接口
 *
 *
 *
 */
public interface ICalib17Service {
    /**
     * 插入标定信息
     * @param c
     * @throws BusinessServiceException
     */
    public void insert(Calib17 c) throws BusinessServiceException;

    /**
     * 查询标定列表
     * @param c
     * @return
     * @throws BusinessServiceException
     */
    public List getCalib17List(Calib17 c) throws BusinessServiceException;

    /**
     * 根据Id数组批量删除标定
     * @param a
     * @throws BusinessServiceException
     */
    public void delete(Calib17[] a) throws BusinessServiceException;

    /**
     * 通过Id，查找标定实例
     * @param id
     * @return
     * @throws BusinessServiceException
     */
    public Calib17 getById(String id) throws BusinessServiceException;

}
