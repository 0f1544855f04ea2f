package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Calib history records, with the usual insert, list, delete and lookup plus update and count.
 */
public interface ICalibHistoryBoService {
	/**
	 * 添加数据记录
	 * @param calibHistory 数据业务对象
	 * @throws BusinessServiceException 
	 */
    void insert(CalibHistory calibHistory) throws BusinessServiceException;

	/**
	 * 查询数据列表
	 * @param condObj 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
    List getCalibHistoryList(CalibHistory condObj) throws BusinessServiceException;

	/**
	 * 根据主键删除数据记录
	 * @param calibHistory 数据对象
	 * @throws BusinessServiceException 
	 */
    void delete(CalibHistory calibHistory) throws BusinessServiceException;

	/**
	 * 根据主键查询数据记录
	 * @param id 数据主键id
	 * @return 数据对象
	 * @throws BusinessServiceException
	 */
    CalibHistory getById(String id) throws BusinessServiceException;

    /**
     * Update takes the full entity, not just a key.
     */
    void update(CalibHistory entity) throws BusinessServiceException;

    /**
     * Takes the same condition type as getCalibHistoryList. The result is a boxed Integer.
     */
    Integer count(CalibHistory condObj) throws BusinessServiceException;

}
