package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Change batches. Besides CRUD, getDecisionChanges lists the changes of one batch. updateTaskFlag
 * is declared apart from the general update, so a caller changing the task flag must pick that
 * method.
 */
public interface IDecisionChangesBatchBo {
	
	/**
	 * 新增数据
	 * 
	 * @param decisionChangesBatch
	 * @throws BusinessServiceException
	 */
	public void insert(DecisionChangesBatch decisionChangesBatch)
			throws BusinessServiceException;

	/**
	 * 查询数据
	 * 
	 * @param decisionChangesBatch
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionChangesBatchList(
			DecisionChangesBatch decisionChangesBatch)
			throws BusinessServiceException;

	/**
	 * 根据pk删除数据
	 * 
	 * @param decisionChangesBatch
	 * @throws BusinessServiceException
	 */
	public void delete(DecisionChangesBatch decisionChangesBatch)
			throws BusinessServiceException;

	/**
	 * 根据pk获取数据
	 * 
	 * @param id
	 * @return
	 * @throws BusinessServiceException
	 */
	public DecisionChangesBatch getDecisionChangesBatchById(String id)
			throws BusinessServiceException;

	/**
	 * 更新数据
	 * 
	 * @param decisionChangesBatch
	 * @throws BusinessServiceException
	 */
	public void update(DecisionChangesBatch decisionChangesBatch)
			throws BusinessServiceException;

	/**
	 * 根据批次查询变更内容
	 * 
	 * @param decisionChangesBatch
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionChanges(DecisionChangesBatch decisionChangesBatch)
			throws BusinessServiceException;
	
	/**
	 * 更新任务标记
	 * 
	 * @param decisionChangesBatch
	 * @throws BusinessServiceException
	 */
	public void updateTaskFlag(DecisionChangesBatch decisionChangesBatch) throws BusinessServiceException;
}
