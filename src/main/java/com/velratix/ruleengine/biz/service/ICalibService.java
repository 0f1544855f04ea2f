/*
 * Declares the calibration service. It offers single and batch inserts, a separate batch insert
 * and list query for new-sale calibrations, and an array delete. A lookup takes a whole Calib
 * rather than a string id, so its key comes from that object's fields. Batch download takes an
 * array of CalibRule links, not Calib ids, and returns a raw List. Every method can throw
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalibService {
    /**
     * 插入标定值，一次只插入一条标定值
     *
     * @throws BusinessServiceException
     */
    public void insert(Calib ac) throws BusinessServiceException;

    /**
     * 批量插入标定实例
     *
     * @throws BusinessServiceException
     */
    public void insertBatch(List ac) throws BusinessServiceException;

    /**
     * 批量插入新销售标定
     *
     * @throws BusinessServiceException
     */
    public void newSaleInsertBatch(List ac) throws BusinessServiceException;

    /**
     * 查询对应标定值列表。为查询页面提供数据。 如果只填写了ruleBatchId,则查询ruleBatchId之下所有标定值列表。
     * 如果ruleReleaseId,ruleId都有，查询指定标定值列表。
     */
    public List getCalibList(Calib ac) throws BusinessServiceException;

    /**
     * 查询对应的新销售标定值列表。为查询页面提供数据。
     * 如果只填写了ruleReleaseId,则查询ruleReleaseId之下的所有标定值列表。
     * 如果ruleReleaseId,ruleId都有，查询指定标定值列表。
     */
    public List getNewSaleCalibList(Calib calibListInfo) throws BusinessServiceException;

    /**
     * 根据标定Id数组批量删除标定
     * @throws BusinessServiceException
     */
    public void delete(Calib[] agcids) throws BusinessServiceException;

    /**
     * 根据Id查询单条标定
     * @throws BusinessServiceException
     */
    public Calib getById(Calib calib) throws BusinessServiceException;

        /***
 * 标定下载
         * @param calibRules
         * @return
         * @throws BusinessServiceException
         */
    public List batchDownload(CalibRule[] calibRules) throws BusinessServiceException;
}
