package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Calib records have separate insert and list paths for ordinary data and for new-sale data.
 * getById takes a Calib holding the key, not a String.
 */
public interface ICalibBoService {
    /** 添加数据记录
     * @param calib 数据业务对象
     * @throws BusinessServiceException
     */
    void insert(Calib calib) throws BusinessServiceException;

    /**
     * The list is raw, so element types are not checked at compile time. Passing non-Calib
     * elements fails only in the implementation.
     */
    void insertBatch(List calibs) throws BusinessServiceException;

	/**批量添加新销售数据
     * @param calibs 新销售数据的集合
     * @throws BusinessServiceException
     */
    void newSaleInsertBatch(List calibs) throws BusinessServiceException;
    /**
     * 查询数据列表
	 * @param calib 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
     */
    List getCalibList(Calib calib) throws BusinessServiceException;
    /**
     * 查询新销售数据列表
	 * @param calib 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
     */
	List getNewSaleCalibList(Calib calib) throws BusinessServiceException;
	/** 根据主键删除数据记录
	 * @param calib 数据对象
	 * @throws BusinessServiceException
	 */
	void delete(Calib calib) throws BusinessServiceException;

	/** 根据主键查询数据记录
	 * @param calib 含主键的数据对象
	 * @return 数据对象
	 * @throws BusinessServiceException
	 */
	Calib getById(Calib calib) throws BusinessServiceException;

	/**
	 * 批量下载规则数据
	 * @param rules 规则对象数组
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
	List batchDownload(CalibRule[] rules) throws BusinessServiceException;
	
	
}
