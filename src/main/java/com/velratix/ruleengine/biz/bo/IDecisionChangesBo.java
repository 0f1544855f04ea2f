package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Individual decision changes. updateDecisionRowCode takes a DecisionRow rather than a
 * DecisionChanges, so its argument is a row, not a change record.
 */
public interface IDecisionChangesBo {
	
	/**
	 * 新增数据
	 * 
	 * @param decisionChanges
	 * @throws BusinessServiceException
	 */
	public void insert(DecisionChanges decisionChanges)
			throws BusinessServiceException;

	/**
	 * 查询数据
	 * 
	 * @param decisionChanges
	 * @return
	 * @throws BusinessServiceException
	 */
	public List getDecisionChangesList(DecisionChanges decisionChanges)
			throws BusinessServiceException;

	/**
	 * 根据pk删除数据
	 * 
	 * @param decisionChanges
	 * @throws BusinessServiceException
	 */
	public void delete(DecisionChanges decisionChanges)
			throws BusinessServiceException;

	/**
	 * 根据pk获取数据
	 * 
	 * @param id
	 * @return
	 * @throws BusinessServiceException
	 */
	public DecisionChanges getDecisionChangesById(String id)
			throws BusinessServiceException;

	/**
	 * 更新数据
	 * 
	 * @param decisionChanges
	 * @throws BusinessServiceException
	 */
	public void update(DecisionChanges decisionChanges)
			throws BusinessServiceException;

	/**
	 * 更新决策行编码
	 * 
	 * @param tempRow
	 * @throws BusinessServiceException
	 */
	public void updateDecisionRowCode(DecisionRow tempRow)
			throws BusinessServiceException;
}
