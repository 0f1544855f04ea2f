package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

/**
 * @ClassName ICalibRuleService
 */
public interface ICalibRuleService {

    /**
     * 标定规则关系表插入
     * @param c
     */
    public void insert(CalibRule c)
            throws BusinessServiceException;

    /**
     * 标定规则关系表查询
     * @param c
     * @return
     * @throws BusinessServiceException
     */
    public List getCalibRuleList(CalibRule c) throws BusinessServiceException;

    /**
     * 标定规则关系表删除
     * @param a
     * @throws BusinessServiceException
     */
    public void delete(CalibRule[] a) throws BusinessServiceException;

    /**
     * 标定规则关系表单独查询
     * @param id
     * @return
     * @throws BusinessServiceException
     */
    public List<CalibRule> getById(String id) throws BusinessServiceException;


    /**
     * 通过录播组查询规则id
     * @param c
     * @return
     * @throws BusinessServiceException
     */
    public List<String> getRuleId(Map c)
            throws BusinessServiceException;

    /**
     * Updates one CalibRule per call. getById above returns a List rather than a single object, so
     * a lookup by id may yield several rows or none.
     */
    public void update(CalibRule calibRule) throws BusinessServiceException;
}
