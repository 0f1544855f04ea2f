package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Service for column constants. It offers query, insert, update and lookup by id, but no delete,
 * so constants are never removed through this interface.
 */
public interface IColumnConstantDefineService {
	/**
	 * 查询字段常量信息
	 * 
	 * @param decisionColumnConstant
	 *            字段定义常量信息
	 * @return  返回字段定义常量信息集合
	 */
	public List query(DecisionColumnConstant decisionColumnConstant) throws BusinessServiceException;

	/**
	 * 修改字段常量信息
	 * 
	 * @param decisionColumnConstant
	 *            修改的字段常量信息
	 */
	public void update(DecisionColumnConstant decisionColumnConstant) throws BusinessServiceException;

	/**
	 * 新增字段常量信息
	 * 
	 * @param decisionColumnConstant
	 *            新增的字段常量信息
	 */
	public void insert(DecisionColumnConstant decisionColumnConstant) throws BusinessServiceException;

	
	/**
	 * 根据id查询常量
	 * 
	 * @param id
	 *            常量配置Id
	 * @return DecisionColumnConstant 字段常量信息
	 */
	public DecisionColumnConstant getDecisionColumnConstantById(String id) throws BusinessServiceException;
	

}
