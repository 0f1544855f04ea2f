/*
 * Declares the service contract for links between rule batches and rules. Insert takes a
 * DecisionRuleBatch, while listing, lookup by string id, array delete and update all work on
 * BatchRule objects. Every method can fail with BusinessServiceException, and the list query
 * returns a raw, untyped List.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IBatchRuleRelationService {
	
	/**
	 * 插入规则依赖Batch
	 */
	public void insert(DecisionRuleBatch drb) throws BusinessServiceException;
	
	/**
	 * 查询对应BatchRule列表。为查询页面提供数据。
	 * 如果只填写了ruleBatchId,则查询ruleBatchId之下所有Rule列表。
	 * 如果ruleBatchId,ruleId都有，查询指定标定值列表。
	 */
	public List getBatchRuleRelationList(BatchRule pgc) throws BusinessServiceException;
	
	/**
	 * 根据Id查询单个BatchRule
	 */
	public BatchRule getBatchRuleRelationById(String id) throws BusinessServiceException;
	
	/**
	 * 根据Id数组批量删除BatchRule
	 */
	public void delete(BatchRule[] Agcids) throws BusinessServiceException;
	
	/**
	 * 更新BatchRule
	 */
	public void update(BatchRule montr) throws BusinessServiceException;
	
}
