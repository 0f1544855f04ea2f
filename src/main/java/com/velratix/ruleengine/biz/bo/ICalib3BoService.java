package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.Calib3;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Calib3 records: insert, condition list, delete by key, and lookup by String id. There is no
 * update method.
 */
public interface ICalib3BoService {
	/**
	 * 添加数据记录
	 * @param calib3 数据业务对象
	 * @throws BusinessServiceException 
	 */
	void insert(Calib3 calib3) throws BusinessServiceException;

	/**
	 * 查询数据列表
	 * @param condObj 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
	List getCalib3List(Calib3 condObj) throws BusinessServiceException;

	/**
	 * 根据主键删除数据记录
	 * @param calib3 数据对象
	 * @throws BusinessServiceException 
	 */
	void delete(Calib3 calib3) throws BusinessServiceException;

	/**
	 * 根据主键查询数据记录
	 * @param id 数据主键id
	 * @return 数据对象
	 * @throws BusinessServiceException
	 */
	Calib3 getById(String id) throws BusinessServiceException;

}
