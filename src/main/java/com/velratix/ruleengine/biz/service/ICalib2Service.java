/*
 * Declares the Calib2 service: a single insert, a list query, an array delete and a lookup by
 * string id. It also declares selectCalibId, which returns a String with no input, so a caller
 * that wants a generated id calls it before insert and sets the result on the Calib2.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib2;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib2Service {
	/**
	 * 插入数据标定，一次插入标定列表中的一条标定
	 */
	public void insert(Calib2 acc) throws BusinessServiceException;

	/**
	 * 查询对应标定列表。为查询页面提供数据。
	 */
	public List getCalib2List(Calib2 acc)throws BusinessServiceException;

	/**
	 * 根据Id数组批量删除Calibration
	 */
	public void delete(Calib2[] acc) throws BusinessServiceException;

	/**
	 * 根据Id查询单个标定
	 */
	public Calib2 getById(String agcId) throws BusinessServiceException;

	/**
	 * 查询标定Id,供插入时为Id赋值用
	 * @return String
	 * @throws BusinessServiceException
     */
	public String selectCalibId() throws BusinessServiceException;
}
