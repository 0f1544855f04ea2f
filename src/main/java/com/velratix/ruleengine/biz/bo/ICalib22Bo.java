package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.Calib22;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * <p>Description: 数据对象服务接口类</p>
 */
public interface ICalib22Bo {
	/**
	 * 添加数据记录
	 * @param calib22 数据业务对象
	 * @throws BusinessServiceException 
	 */
	void insert(Calib22 calib22) throws BusinessServiceException;

	/**
	 * 查询数据列表
	 * @param condObj 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
	List getCalib22List(Calib22 condObj) throws BusinessServiceException;

	/**
	 * 根据主键删除数据记录
	 * @param calib22 数据对象
	 * @throws BusinessServiceException 
	 */
	void delete(Calib22 calib22) throws BusinessServiceException;

	/**
	 * 根据主键查询数据记录
	 * @param calib22 含主键的数据对象
	 * @return 数据对象
	 * @throws BusinessServiceException
	 */
	Calib22 getById(Calib22 calib22) throws BusinessServiceException;

}
