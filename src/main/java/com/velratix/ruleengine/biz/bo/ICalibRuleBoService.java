package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

/**
 * Calib rules: insert, list, delete, update, lookup by id, and rule-id search.
 */
public interface ICalibRuleBoService {
	/**
	 * 添加数据记录
	 * @param calibRule 数据业务对象
	 * @throws BusinessServiceException 
	 */
    void insert(CalibRule calibRule) throws BusinessServiceException;

	/**
	 * 查询数据列表
	 * @param calibRule 查询条件对象
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
    List getCalibRuleList(CalibRule calibRule) throws BusinessServiceException;

	/**
	 * 根据主键删除数据记录
	 * @param calibRule 数据对象
	 * @throws BusinessServiceException 
	 */
    void delete(CalibRule calibRule) throws BusinessServiceException;

	/**
	 * 根据主键查询数据记录
	 * @param id 数据主键id
	 * @return 数据对象列表
	 * @throws BusinessServiceException
	 */
    List<CalibRule> getById(String id) throws BusinessServiceException;

    /**
     * Returns only rule ids as Strings, filtered by a raw Map of conditions.
     */
    List<String> getRuleId(Map conds) throws BusinessServiceException;

    /**
     * Update takes the full CalibRule object.
     */
    void update(CalibRule calibRule) throws BusinessServiceException;

}
