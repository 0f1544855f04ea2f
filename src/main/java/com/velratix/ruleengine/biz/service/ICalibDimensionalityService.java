/*
 * Declares the calibration dimension service: insert, a list query filtered by a
 * CalibDimensionality, a lookup by string id and an update. No delete is declared here, so rows
 * can be changed but not removed through this interface.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalibDimensionalityService {
	/**
	 * 插入标定维度
	 */
	public void insert(CalibDimensionality calibD) throws BusinessServiceException;
	
	/**
	 * 查询对应标定维度列表
	 */
	public List getCalibDimensionalityList(CalibDimensionality calibD) throws BusinessServiceException;
	
	/**
	 * 根据id 查询单个标定维度
	 */
	public CalibDimensionality getCalibDimensionalityById(String calibDimensionalityId) throws BusinessServiceException;

	/**
	 * update
	 * @param calibD
	 * @throws BusinessServiceException
     */
	public void update(CalibDimensionality calibD) throws BusinessServiceException;
}
