/*
 * Declares the Calib19 service: a single insert, a list query filtered by a Calib19, a batch
 * delete from an array and a lookup by string id.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib19;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib19Service {
	/**
	 * 插入标定
	 * @param d
	 * @throws BusinessServiceException
	 */
	public void insert(Calib19 d) throws BusinessServiceException;

	/**
	 * 查询标定列表
	 * @param d
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getCalib19List(Calib19 d) throws BusinessServiceException;


	/**
	 * 根据Id数组批量删除标定
	 */
	public void delete(Calib19[] a) throws BusinessServiceException;

	/**
	 * Returns one Calib19 for the given string id.
	 */
	public Calib19 getById(String id) throws BusinessServiceException;
}
