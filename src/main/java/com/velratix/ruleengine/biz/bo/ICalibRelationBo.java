package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

/**
 * Calib relations: CRUD by object or String id, plus searches driven by untyped Map conditions.
 */
public interface ICalibRelationBo {
	/**
	 * 添加数据记录
	 * @param calibRelation 数据业务对象
	 * @throws BusinessServiceException 
	 */
    void insert(CalibRelation calibRelation) throws BusinessServiceException;

	/**
	 * 查询数据列表
	 * @param calibRelation 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
    List getCalibRelationList(CalibRelation calibRelation) throws BusinessServiceException;

    /**
     * Takes the same argument as getCalibRelationList but is a separate, cache-named method.
     */
    List getCalibRelationListCache(CalibRelation calibRelation) throws BusinessServiceException;

	/**
	 * 根据主键删除数据记录
	 * @param calibRelation 数据对象
	 * @throws BusinessServiceException 
	 */
    void delete(CalibRelation calibRelation) throws BusinessServiceException;

	/**
	 * 根据主键查询数据记录
	 * @param id 数据主键id
	 * @return 数据对象
	 * @throws BusinessServiceException
	 */
    CalibRelation getById(String id) throws BusinessServiceException;

	/**
	 * The Map is raw, so its keys and value types are not fixed by this interface.
	 */
	List searchCalibId(Map conds) throws BusinessServiceException;

	/**
	 * Also takes a raw Map of conditions and returns a raw List.
	 */
	List searchCalibResult(Map allCon) throws BusinessServiceException;

	/**
	 * Same as above: raw Map in, raw List out.
	 */
	List searchCalibMap(Map condCalib) throws BusinessServiceException;

	void update(CalibRelation calibRelation) throws BusinessServiceException;

}
