package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Service for calibration history rows. count returns a boxed Integer, so unboxing it directly
 * would throw if an implementation returns null.
 */
public interface ICalibHistoryService {

	/**
	 * Takes one CalibHistory per call.
	 */
	public void insert(CalibHistory c) throws BusinessServiceException;

	/**
	 * 查询对应标定历史记录表列表。为查询页面提供数据。 如果只填写了ruleBatchId,则查询ruleBatchId之下所有标定历史记录表列表。
	 * 如果ruleBatchId,ruleId都有，查询指定标定值列表
	 */
	public List getCalibHistoryList(CalibHistory c) throws BusinessServiceException;

	/**
	 * 根据标定历史记录Id数组批量删除标定
	 */
	public void delete(CalibHistory[] calibHistories) throws BusinessServiceException;

	/**
	 * 根据Id查询单个标定
	 * @param id
	 * @return
	 * @throws BusinessServiceException
     */
	public CalibHistory getById(String id) throws BusinessServiceException;


	/**
	 * 更新
	 * @param c
	 * @throws BusinessServiceException
	 */
	public void update(CalibHistory c) throws BusinessServiceException;


	/**
	 * 从calibHistory表中下载前要统计条数
     * @param c
     * @return
     * @throws BusinessServiceException
     */
	public Integer count(CalibHistory c) throws BusinessServiceException;


}
