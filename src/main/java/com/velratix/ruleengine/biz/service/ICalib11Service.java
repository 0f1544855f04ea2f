/*
 * Declares the Calib11 service: a single insert, a list query filtered by a Calib11, a batch
 * delete from an array and a lookup by string id.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib11;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICalib11Service {
	/**
	 * 插入标定
	 * @param d
	 * @throws BusinessServiceException
	 */
	public void insert(Calib11 d) throws BusinessServiceException;

	/**
	 * 查询标定列表
	 * @param d
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getCalib11List(Calib11 d) throws BusinessServiceException;


	/**
	 * 根据Id数组批量删除标定
	 */
	public void delete(Calib11[] a) throws BusinessServiceException;

	/**
	 * Returns a single Calib11 for the given string id.
	 */
	public Calib11 getById(String id) throws BusinessServiceException;

}
