/*
 * Manages the links between a batch (蓄水池) and its decision rules, along with the rules themselves,
 * through injected relation, rule and sequence business objects. insert replaces a batch's whole
 * rule set. It loads the current links by batch ID and deletes each link and then its rule. It
 * then gives each new rule a fresh sequence ID, saves it, and links it to the batch. The other
 * methods pass straight through to the relation business object.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IBatchRuleRelationBo;
import com.velratix.ruleengine.biz.bo.IDecisionRuleBoService;
import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.service.IBatchRuleRelationService;
import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * 蓄水池和蓄水池规则的关系服务
 */
public class BatchRuleRelationServiceImp implements IBatchRuleRelationService{
	
	private IBatchRuleRelationBo batchRuleRelationBo;
	private IDecisionRuleBoService decisionRuleBo;
	private ISequenceBo sequenceBo;
	
	public void setBatchRuleRelationBo(IBatchRuleRelationBo batchRuleRelationBo) {
		this.batchRuleRelationBo = batchRuleRelationBo;
	}

	public IDecisionRuleBoService getDecisionRuleBo() {
		return decisionRuleBo;
	}

	public void setDecisionRuleBo(IDecisionRuleBoService decisionRuleBo) {
		this.decisionRuleBo = decisionRuleBo;
	}

	public ISequenceBo getSequenceBo() {
		return sequenceBo;
	}

	public void setSequenceBo(ISequenceBo sequenceBo) {
		this.sequenceBo = sequenceBo;
	}

	/**
	 * 生成蓄水池ID，删除旧的规则和关系数据，再保存新的规则数据和规则与蓄水池的关系数据
	 */
	@Override
	public void insert(DecisionRuleBatch batch)throws BusinessServiceException{
		//根据蓄水池ID获取与之对应的规则关系数据
		BatchRule br = new BatchRule();
		// Only the batch ID is set on the probe, so the query returns every link for that batch.
		br.setBatchId(batch.getBatchId());
		List brs = batchRuleRelationBo.getBatchRuleRelationList(br);
		//先删除之前的规则数据和关系数据
		for(int index = 0;brs!=null && index < brs.size();index++){
			BatchRule batchRule = (BatchRule)brs.get(index);
			//删除关系数据
			batchRule.setDeletedBy(batch.getCreatedBy());
			batchRuleRelationBo.delete(batchRule);
			//根据关系数据里面的规则ID删除对应规则数据
			String ruleId = batchRule.getRuleId();
			DecisionRule dr = decisionRuleBo.getDecisionRuleById(ruleId);
			batchRule.setDeletedBy(dr.getCreatedBy());
			decisionRuleBo.delete(dr);
		}
		//再保存新的规则数据和关系数据
		List list = batch.getDecisionRules();
		// The batch must carry a non-null rule list. Each rule's existing ID is overwritten with a
		// new sequence ID before saving, so the link created next can refer to it.
		for(int index = 0;index < list.size();index++){
			DecisionRule dr = (DecisionRule)list.get(index);
			String ruleId = sequenceBo.createRuleId();
			//设置新的规则ID
			dr.setRuleId(ruleId);
			//保存规则
			decisionRuleBo.insert(dr);
			//设置规则与蓄水池的关系数据
			BatchRule batchRule = new BatchRule();
			//创建人
			batchRule.setCreatedBy(dr.getCreatedBy());
			//更新人
			batchRule.setUpdatedBy(dr.getUpdatedBy());
			//关系数据的ID
			batchRule.setRelationId(sequenceBo.createBRRelationId());
			//蓄水池ID
			batchRule.setBatchId(batch.getBatchId());
			//规则ID
			batchRule.setRuleId(ruleId);
			batchRuleRelationBo.insert(batchRule);
		}			
	}	
	/**
	 * 查询关系数据
	 */
	@Override
	public List getBatchRuleRelationList(BatchRule br) throws BusinessServiceException{
		return batchRuleRelationBo.getBatchRuleRelationList(br);
	}
	/**
	 * 删除
	 */
	@Override
	public void delete(BatchRule[] brs)throws BusinessServiceException{
		// Removes only the links, in array order, and leaves their rules in place, unlike insert;
		// the first failure stops the loop.
		for(int index = 0;index < brs.length;index++){
			batchRuleRelationBo.delete(brs[index]);
		}		
	}
	/**
	 * 根据关系数据ID查询出数据
	 */
	@Override
	public BatchRule getBatchRuleRelationById(String relationId)
			throws BusinessServiceException {	
		return batchRuleRelationBo.getBatchRuleRelationById(relationId);
	}
	/**
	 * 修改关系数据
	 */
	@Override
	public void update(BatchRule br) throws BusinessServiceException {
		batchRuleRelationBo.update(br);		
	}
	
	/**
	 * 新增蓄水池和规则关联的记录
	 * @param br
	 * @throws BusinessServiceException
	 */
	public void insert(BatchRule br) throws BusinessServiceException{
		batchRuleRelationBo.insert(br);
	}
	
	
}
