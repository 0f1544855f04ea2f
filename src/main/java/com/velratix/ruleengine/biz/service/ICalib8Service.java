package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib8;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * @ClassName  ICalib8Service
 */
public interface ICalib8Service {
	/**
	 * 插入标定
	 */
	public void insert(Calib8 calibac) throws BusinessServiceException;

	/**
	 * 查询列表
	 */
	public List getCalib8List(Calib8 c)throws BusinessServiceException;

	/**
	 * 删除标定
	 */
	public void delete(Calib8[] cs)throws BusinessServiceException;

	/**
	 * 通过标定的ID查找标定
	 */
	public Calib8 getById(String cid) throws BusinessServiceException;
}
