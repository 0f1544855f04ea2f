package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

/**
 * Rule batches. Insert, delete, update, list and lookup by id each have a separate newSale
 * variant. Changing one of a pair leaves the other untouched. getDecisionRuleBatchLists takes a
 * raw Map and differs from getDecisionRuleBatchList only by the trailing s. updateVersionNo is
 * declared apart from the general update.
 */
public interface IDecisionRuleBatchBo {
	
	/**
	 * 新增数据
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void insert(DecisionRuleBatch decisionRuleBatch)
			throws BusinessServiceException;
	
	/**
	 * 新契约新增数据
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void newSaleInsert(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException;

	/**
	 * 查询数据
	 *
	 * @param decisionRuleBatch
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionRuleBatchList(DecisionRuleBatch decisionRuleBatch)
			throws BusinessServiceException;
	
	
	/**
	 * 查询新契约数据
	 *
	 * @param decisionRuleBatch
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getNewSaleDecisionRuleBatchList(
			DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException;

	/**
	 * 根据pk删除数据
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void delete(DecisionRuleBatch decisionRuleBatch)
			throws BusinessServiceException;
	
	/**
	 *  新契约删除抽土的批次
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void newSaleDelete(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException;

	/**
	 * 根据pk获取数据
	 *
	 * @param id
	 * @return
	 * @throws BusinessServiceException
	 */
	public DecisionRuleBatch getDecisionRuleBatchById(String id)
			throws BusinessServiceException;

	/**
	 * 更新数据
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void update(DecisionRuleBatch decisionRuleBatch)
			throws BusinessServiceException;
	
	/**
	 * 新契约更新批次
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void newSaleUpdate(DecisionRuleBatch decisionRuleBatch) throws BusinessServiceException;

	/**
	 * 更新版本号
	 *
	 * @param decisionRuleBatch
	 * @throws BusinessServiceException
	 */
	public void updateVersionNo(DecisionRuleBatch decisionRuleBatch)
			throws BusinessServiceException;
	
	/**
	 * 获取批次集合
	 * @param params
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionRuleBatchLists(Map params)
			throws BusinessServiceException;
	
	/**
	 * 新契约根据id查询批次
	 * 
	 * @param id
	 * @return
	 * @throws BusinessServiceException
	 */
	public DecisionRuleBatch getNewSaleDecisionRuleBatchById(String id)
			throws BusinessServiceException;

	/**
	 * 根据批次查询规则
	 * 
	 * @param decisionRuleBatch
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch)
	throws BusinessServiceException;
}
