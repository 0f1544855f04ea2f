package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib5;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * @ClassName ICalib5Service
 */
public interface ICalib5Service {
	/**
	 * 插入数据标定，一次插入标定列表中的一条标定
	 */
	public void insert(Calib5 agc) throws BusinessServiceException;

	/**
	 * 查询对应标定列表。为查询页面提供数据。
	 * 如果只填写了 ruleBatchId,则查询ruleBatchId之下所有标定列表。
	 * 如果 ruleBatchId ，ruleId 都有，查询指定标定列表。
	 */
	public List getCalib5List(Calib5 c)throws BusinessServiceException;

	/**
	 * 根据Id数组批量删除Calibration
	 */
	public void delete(Calib5[]agcids)throws BusinessServiceException;

	/**
	 * 根据Id查询单个标定项
	 */
	public Calib5 getById(String agcid)throws BusinessServiceException;

}
