package com.velratix.ruleengine.biz.bo;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/**
 * Each method returns a String key for a different table. None takes input, so the caller cannot
 * influence the value.
 */
public interface ISequenceBo {
	
	/**
	 * 生成规则配置表的主键Id
	 * @return
	 * @throws BusinessServiceException
	 */
	public String createRuleId() throws BusinessServiceException;
	
	/**
	 * 生成部门规则配置表中间表主键
	 * @return
	 * @throws BusinessServiceException
	 */
	public String createBRRelationId()throws BusinessServiceException;
	
	
	/**
	 * 生成批次主键
	 * @return
	 */
	public String createBatchId()throws BusinessServiceException;
	
	/**
	 * 生成规则标定中间表主键id
	 * @return
	 * @throws BusinessServiceException
	 */
	public String createCalibRelationId()throws BusinessServiceException;
	
	/**
	 *  生成决策表批次变更主键id
	 * @throws BusinessServiceException
	 */
	public String createDChangesBatchNo() throws BusinessServiceException;

}
