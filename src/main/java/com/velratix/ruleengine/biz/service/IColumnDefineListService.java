package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Read-only service over column definitions. All three methods search, and only
 * columnSampleViewSearch returns a single ColumnDefine.
 */
public interface IColumnDefineListService {
	/**
	 * 在字段列表中搜索字段
	 * @param columnDefine
	 * @return
	 * @throws BusinessServiceException
	 */
	List columnDefineListSearch(ColumnDefine columnDefine) throws BusinessServiceException;

	/**
	 * 查询引用指定字段的表
	 * @param columnDefine
	 * @return
     */
	List relationTableViewSearch(ColumnDefine columnDefine) throws BusinessServiceException;

	/**
	 * 样例查看
	 * @param columnId
	 * @return
     */
	ColumnDefine columnSampleViewSearch(String columnId) throws BusinessServiceException;
}
