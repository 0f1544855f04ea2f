package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IBatchRuleRelationBo;
import com.velratix.ruleengine.biz.bo.IDecisionRuleBatchBo;
import com.velratix.ruleengine.biz.bo.IDecisionRuleBoService;
import com.velratix.ruleengine.biz.bo.IDecisionRuleVersionBoService;
import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.service.IDecisionRuleBatchService;
import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecisionRuleBatchServiceImp implements IDecisionRuleBatchService {

	private IDecisionRuleBatchBo decisionRuleBatchBo;

	private IBatchRuleRelationBo  batchRuleRelationBo;

	private IDecisionRuleBoService decisionRuleBo;
	
	private IDecisionRuleVersionBoService decisionRuleVersionBo;
	
	private ISequenceBo sequenceBo;
	
	
	
	public void setDecisionRuleVersionBo(
			IDecisionRuleVersionBoService decisionRuleVersionBo) {
		this.decisionRuleVersionBo = decisionRuleVersionBo;
	}

	public void setSequenceBo(ISequenceBo sequenceBo) {
		this.sequenceBo = sequenceBo;
	}

	public void setDecisionRuleBo(IDecisionRuleBoService decisionRuleBo) {
		this.decisionRuleBo = decisionRuleBo;
	}

	public void setBatchRuleRelationBo(IBatchRuleRelationBo batchRuleRelationBo) {
		this.batchRuleRelationBo = batchRuleRelationBo;
	}

	public void setDecisionRuleBatchBo(IDecisionRuleBatchBo decisionRuleBatchBo) {
		this.decisionRuleBatchBo = decisionRuleBatchBo;
	}

	public void insert(DecisionRuleBatch batch) throws BusinessServiceException {
		String batchId = sequenceBo.createBatchId();
		batch.setBatchId(batchId);
		decisionRuleBatchBo.insert(batch);
		List decisionRules = batch.getDecisionRules();
		for(int i=0;i < decisionRules.size(); i++){
			DecisionRule dr = (DecisionRule)decisionRules.get(i);
			String ruleId = sequenceBo.createRuleId();
			dr.setRuleId(ruleId);
			decisionRuleBo.insert(dr);
			BatchRule br = new  BatchRule();
			br.setCreatedBy(dr.getCreatedBy());
			br.setUpdatedBy(dr.getUpdatedBy());
			br.setRelationId(sequenceBo.createBRRelationId());
			br.setBatchId(batchId);
			br.setRuleId(ruleId);
			batchRuleRelationBo.insert(br);
		}

	}
	
	public void newSaleInsert(DecisionRuleBatch batch) throws BusinessServiceException{
		String batchId = sequenceBo.createBatchId();
		batch.setBatchId(batchId);
		decisionRuleBatchBo.newSaleInsert(batch);
		List decisionRules = batch.getDecisionRules();
		for(int i=0;i < decisionRules.size(); i++){
			DecisionRule dr = (DecisionRule)decisionRules.get(i);
			String ruleId = sequenceBo.createRuleId();
			dr.setRuleId(ruleId);
			decisionRuleBo.insert(dr);
			BatchRule br = new  BatchRule();
			br.setCreatedBy(dr.getCreatedBy());
			br.setUpdatedBy(dr.getUpdatedBy());
			br.setRelationId(sequenceBo.createBRRelationId());
			br.setBatchId(batchId);
			br.setRuleId(ruleId);
			batchRuleRelationBo.insert(br);
		}
	}

	/* 更新批次信息 
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#update(com.velratix.ruleengine.domain.DecisionRuleBatch)
	 */
	public void update(DecisionRuleBatch batch) throws BusinessServiceException{
		decisionRuleBatchBo.update(batch);
		BatchRule batchRule =new BatchRule();
		String batchId = batch.getBatchId();
		batchRule.setBatchId(batchId);
		List relationList = batchRuleRelationBo.getBatchRuleRelationList(batchRule);
		for(int i = 0; relationList != null && i < relationList.size(); i++){
			BatchRule br =(BatchRule)relationList.get(i);
			br.setDeletedBy(batch.getCreatedBy());
			batchRuleRelationBo.delete(br);
			String ruleId = br.getRuleId();
			DecisionRule dr = decisionRuleBo.getDecisionRuleById(ruleId);
			br.setDeletedBy(dr.getCreatedBy());
			decisionRuleBo.delete(dr);
		}		
		
		List decisionRules = batch.getDecisionRules();
		for(int i=0;i < decisionRules.size(); i++){
			DecisionRule dr = (DecisionRule)decisionRules.get(i);
			String ruleId = sequenceBo.createRuleId();
			dr.setRuleId(ruleId);
			decisionRuleBo.insert(dr);			
			BatchRule br = new  BatchRule();
			br.setCreatedBy(dr.getCreatedBy());
			br.setUpdatedBy(dr.getUpdatedBy());
			br.setRelationId(sequenceBo.createBRRelationId());
			br.setBatchId(batchId);
			br.setRuleId(ruleId);
			batchRuleRelationBo.insert(br);
		}
		
	}
	
	/*
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#newSaleUpdate(DecisionRuleBatch)
	 */
	 
	public void newSaleUpdate(DecisionRuleBatch batch) throws BusinessServiceException{
		decisionRuleBatchBo.newSaleUpdate(batch);
		BatchRule batchRule =new BatchRule();
		String batchId = batch.getBatchId();
		batchRule.setBatchId(batchId);
		List relationList = batchRuleRelationBo.getBatchRuleRelationList(batchRule);
		for(int i = 0; relationList != null && i < relationList.size(); i++){
			BatchRule br =(BatchRule)relationList.get(i);
			br.setDeletedBy(batch.getCreatedBy());
			batchRuleRelationBo.delete(br);
			String ruleId = br.getRuleId();
			DecisionRule dr = decisionRuleBo.getDecisionRuleById(ruleId);
			br.setDeletedBy(dr.getCreatedBy());
			decisionRuleBo.delete(dr);
		}		
		
		List decisionRules = batch.getDecisionRules();
		for(int i=0;i < decisionRules.size(); i++){
			DecisionRule dr = (DecisionRule)decisionRules.get(i);
			String ruleId = sequenceBo.createRuleId();
			dr.setRuleId(ruleId);
			decisionRuleBo.insert(dr);			
			BatchRule br = new  BatchRule();
			br.setCreatedBy(dr.getCreatedBy());
			br.setUpdatedBy(dr.getUpdatedBy());
			br.setRelationId(sequenceBo.createBRRelationId());
			br.setBatchId(batchId);
			br.setRuleId(ruleId);
			batchRuleRelationBo.insert(br);
		}
	}
	
	/*
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#getDecisionRuleBatchList(DecisionRuleBatch)
	 */	
	public List getDecisionRuleBatchList(DecisionRuleBatch batch)
			throws BusinessServiceException {
		return decisionRuleBatchBo.getDecisionRuleBatchList(batch);
	}

	public List getDecisionRuleBatchLists(Map map)
			throws BusinessServiceException {
		return decisionRuleBatchBo.getDecisionRuleBatchLists(map);
	}
	
	/*
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#getNewSaleDecisionRuleBatchList(DecisionRuleBatch)
	 */
	public List getNewSaleDecisionRuleBatchList(DecisionRuleBatch batch)
			throws BusinessServiceException {
		return decisionRuleBatchBo.getNewSaleDecisionRuleBatchList(batch);
	}


	/* 删除批次信息 
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#delete(com.velratix.ruleengine.domain.DecisionRuleBatch[])
	 */
	public void delete(DecisionRuleBatch[] batchs)
			throws BusinessServiceException {
		for (int i=0;i<batchs.length;i++){
			List relations = batchRuleRelationBo.getBatchRuleRelationBybatchId(batchs[i].getBatchId());
			if(relations!=null &&relations.size()>0){
				throw new BusinessServiceException("批次号："+batchs[i].getBatchId()+"有关联规则实例，请先删除所有实例后再删除批次信息！");
			}
			decisionRuleBatchBo.delete(batchs[i]);
		}

	}
	
	/*
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#newSaleDelete(DecisionRuleBatch[])
	 */
	public void newSaleDelete(DecisionRuleBatch[] batchs)throws BusinessServiceException {
		for (int i=0;i<batchs.length;i++){
			BatchRule br = new BatchRule();
			br.setBatchId(batchs[i].getBatchId());
			List brList = batchRuleRelationBo.getBatchRuleRelationList(br);
			if(!CommonFunctions.isEmpty(brList)){
				for(int j=0;j<brList.size();j++){
					DecisionRule dr = new DecisionRule();
					dr.setRuleId(((BatchRule)brList.get(j)).getRuleId());
					dr.setDeletedBy(batchs[i].getDeletedBy());
					decisionRuleBo.delete(dr);
					batchRuleRelationBo.delete((BatchRule)brList.get(j));
				}
				
			}
			decisionRuleBatchBo.newSaleDelete(batchs[i]);			
		}		
	}

	public DecisionRuleBatch getDecisionRuleBatchById(String batchId)
			throws BusinessServiceException {
		List decisionRules = new ArrayList();
		DecisionRuleBatch batch = decisionRuleBatchBo.getDecisionRuleBatchById(batchId);
		BatchRule br = new BatchRule();
		br.setBatchId(batchId);
		List brList = batchRuleRelationBo.getBatchRuleRelationList(br);
		for(int i=0;i<brList.size();i++){
			BatchRule batchRule = (BatchRule)brList.get(i);
			DecisionRule dr = decisionRuleBo.getDecisionRuleById(batchRule.getRuleId());
			if(dr!=null){
				decisionRules.add(dr);
			}
		}
		batch.setDecisionRules(decisionRules);
		return batch;
	}
	
	/*
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#getNewSaleDecisionRuleBatchById(String batchId)
	 */
	public DecisionRuleBatch getNewSaleDecisionRuleBatchById(String batchId)
			throws BusinessServiceException {
		List decisionRules = new ArrayList();
		DecisionRuleBatch batch = decisionRuleBatchBo.getNewSaleDecisionRuleBatchById(batchId);
		BatchRule br = new BatchRule();
		br.setBatchId(batchId);
		List brList = batchRuleRelationBo.getBatchRuleRelationList(br);
		for(int i=0;i<brList.size();i++){
			BatchRule batchRule = (BatchRule)brList.get(i);
			DecisionRule dr = decisionRuleBo.getDecisionRuleById(batchRule.getRuleId());
			if(dr!=null){
				decisionRules.add(dr);
			}
		}
		batch.setDecisionRules(decisionRules);
		return batch;
	}
   		
	public void batchEffectVersionNo(DecisionRuleVersion ruleVersion) throws BusinessServiceException{
		DecisionRuleBatch batch = initDecisionRuleBatch(ruleVersion);
		decisionRuleBatchBo.updateVersionNo(batch);
		List relations = batchRuleRelationBo.getBatchRuleRelationBybatchId(ruleVersion.getBatchId());
		for(int i=0;relations!=null&&i<relations.size();i++){
			BatchRule batchRule = (BatchRule)relations.get(i);
			insertVersion(batch, batchRule);
			updateDecisionRuleVersionNo(batch, batchRule);
		}
	}
	
	/**
	 * 发布多个批次信息 
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#moreBatchEffectVersionNo(List ruleVersions)
	 */
	public void moreBatchEffectVersionNo(List ruleVersions) throws BusinessServiceException {	    
		for (int j=0;j<ruleVersions.size();j++){
			DecisionRuleBatch batch = initDecisionRuleBatch((DecisionRuleVersion)ruleVersions.get(j));
			decisionRuleBatchBo.updateVersionNo(batch);
			List relations = batchRuleRelationBo.getBatchRuleRelationBybatchId(((DecisionRuleVersion)ruleVersions.get(j)).getBatchId());
			for(int i=0;relations!=null&&i<relations.size();i++){
				BatchRule batchRule = (BatchRule)relations.get(i);
				insertVersion(batch, batchRule);
				updateDecisionRuleVersionNo(batch, batchRule);
			}
		}
	}
		
	private void updateDecisionRuleVersionNo(DecisionRuleBatch batch,
			BatchRule batchRule) {
		DecisionRule dr = new DecisionRule();
		dr.setRuleId(batchRule.getRuleId());
		dr.setVersionNo(batch.getVersionNo());
		dr.setUpdatedBy(batch.getCreatedBy());
		decisionRuleBo.updateVersion(dr);
	}

	private void insertVersion(DecisionRuleBatch batch, BatchRule batchRule) {
		DecisionRuleVersion version = new DecisionRuleVersion();
		version.setCreatedBy(batch.getCreatedBy());
		version.setRuleId(batchRule.getRuleId());
		version.setVersionNo(batch.getVersionNo());
		decisionRuleVersionBo.insert(version);
	}

	private DecisionRuleBatch initDecisionRuleBatch(
			DecisionRuleVersion ruleVersion) {
		DecisionRuleBatch batch = new DecisionRuleBatch();	
		batch.setUpdatedBy(ruleVersion.getUpdatedBy());
		batch.setCreatedBy(ruleVersion.getCreatedBy());
        batch.setBatchId(ruleVersion.getBatchId());
        batch.setVersionNo(ruleVersion.getVersionNo());
		return batch;
	}

	/* 类和批次信息关联查询
	 * @see com.velratix.ruleengine.biz.service.IDecisionRuleBatchService#getDecisionRuleByBatch(com.velratix.ruleengine.domain.DecisionRuleBatch)
	 */
	public List getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch)
			throws BusinessServiceException {		
		return decisionRuleBatchBo.getDecisionRuleByBatch(decisionRuleBatch);
	}
	
}
