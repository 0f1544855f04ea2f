package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib6;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * @ClassName ICalib6Service
 */
public interface ICalib6Service {
	/**
	 * 插入标定列表项
	 */
	public void insert(Calib6 agpc) throws BusinessServiceException;

	/**
	 * 查询标定列表项
	 */
	public List getCalib6List(Calib6 agpc) throws BusinessServiceException;

	/**
	 * 删除标定列表项
	 */
	public void delete(Calib6[] agpcs) throws BusinessServiceException;

	/**
	 * 根据Id查询标定单个标定项
	 */
	public Calib6 getById(String agpcId) throws BusinessServiceException;

}
