/*
 * Declares the Calib12 service: one insert per call, a list query that uses a Calib12 as its
 * filter, an array delete and a lookup by string id.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib12;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib12Service {
	/**
	 * 插入标定值，一次只插入一条标定值
	 */
	public void insert(Calib12 cali) throws BusinessServiceException;

	/**
	 * 查询对应标定值列表。为查询页面提供数据。 如果只填写了ruleBatchId,则查询ruleBatchId之下所有标定值列表。
	 * 如果ruleBatchId,ruleId都有，查询指定标定值列表。
	 */
	public List getCalib12List(Calib12 cali) throws BusinessServiceException;

	/**
	 * 根据标定Id数组批量删除标定
	 */
	public void delete(Calib12[] agcids) throws BusinessServiceException;

	/**
	 * Lookup by the bare string key, whereas delete takes whole Calib12 entities.
	 */
	public Calib12 getById(String id)throws BusinessServiceException;
}
