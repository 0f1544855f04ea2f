/*
 * Declares the Calib9 service: insert one entity per call, list entities that match a Calib9
 * filter, delete an array of them and fetch one by string id, each able to throw
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib9;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib9Service {
	/**
	 * 插入数据标定，一次插入标定列表中的一条标定
	 */
	public void insert(Calib9 ac) throws BusinessServiceException;

	/**
	 * 查询对应标定列表。为查询页面提供数据。 如果只填写了ruleBatchId,则查询ruleBatchId之下所有标定列表。
	 * 如果ruleBatchId,ruleId都有，查询指定标定列表。
	 */
	public List getCalib9List(Calib9 ac)throws BusinessServiceException;

	/**
	 * 根据标定Id数组批量删除标定
	 */
	public void delete(Calib9[] agcids) throws BusinessServiceException;

	/**
	 * 根据标定Id查询单个标定
	 */
	public Calib9 getById(String id) throws BusinessServiceException;
}
