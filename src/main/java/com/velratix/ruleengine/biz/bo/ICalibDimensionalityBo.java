package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Calib dimensionality records: insert, list, lookup by String id, and update. No delete is
 * declared.
 */
public interface ICalibDimensionalityBo {
	/**
	 * 添加数据记录
	 * @param calibDimensionality 数据业务对象
	 * @throws BusinessServiceException 
	 */
    void insert(CalibDimensionality calibDimensionality) throws BusinessServiceException;

	/**
	 * 查询数据列表
	 * @param calibDimensionality 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
    List getCalibDimensionalityList(CalibDimensionality calibDimensionality) throws BusinessServiceException;

	/**
	 * 根据主键查询数据记录
	 * @param id 数据主键id
	 * @return 数据对象
	 * @throws BusinessServiceException
	 */
    CalibDimensionality getCalibDimensionalityById(String id) throws BusinessServiceException;
    
    /**
     * Updates an existing record. Insert is the separate call for new ones.
     */
    void update(CalibDimensionality calibDimensionality) throws BusinessServiceException;

}
