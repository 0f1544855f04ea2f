/*
 * Service for decision-table column definitions that sends each operation to an injected business
 * object. batchInsert walks a list and sends each element through insert one at a time. delete
 * makes one business-object call per array element, and the remaining methods pass their argument
 * straight through. query and queryDecisionColumnDefineList call different business-object
 * methods.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionColumnDefineBoService;
import com.velratix.ruleengine.biz.service.IDecisionColumnDefineService;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.Iterator;
import java.util.List;

public class DecisionColumnDefineServiceImp implements IDecisionColumnDefineService{

	private IDecisionColumnDefineBoService decisionColumnDefineBo;
	
	public void setDecisionColumnDefineBo(
			IDecisionColumnDefineBoService decisionColumnDefineBo) {
		this.decisionColumnDefineBo = decisionColumnDefineBo;
	}

	/**
	 * A null or empty list returns at once. Otherwise every element must be a DecisionColumnDefine
	 * or the cast throws ClassCastException, and elements before the failing one stay inserted.
	 */
	public void batchInsert(List list) throws BusinessServiceException {
		if(list==null||list.size()<1){return;}
		
		DecisionColumnDefine decision=null;
		for(Iterator it=list.iterator();it.hasNext();){
			decision=(DecisionColumnDefine)it.next();
			decision.setCreatedBy(decision.getCreatedBy());
			decision.setUpdatedBy(decision.getUpdatedBy());
			insert(decision);
		}
	}

	public void insert(DecisionColumnDefine columnDefine) throws BusinessServiceException {
		decisionColumnDefineBo.insert(columnDefine);
	}

	public List query(DecisionColumnDefine columnDefine) throws BusinessServiceException {
		return decisionColumnDefineBo.getDecisionColumnDefineList(columnDefine);
	}

	public List queryDecisionColumnDefineList(DecisionColumnDefine columnDefine) throws BusinessServiceException{
		return decisionColumnDefineBo.queryDecisionColumnDefineList(columnDefine);
	}
	
	/**
	 * Deletes in index order with one call per element. An exception stops the remaining deletes.
	 */
	public void delete(DecisionColumnDefine[] columnDefines) throws BusinessServiceException {
		for(int i=0;i<columnDefines.length;i++){
			decisionColumnDefineBo.delete(columnDefines[i]);
		}
	}

	public DecisionColumnDefine getDecisionColumnDefineById(String columnDefineId) throws BusinessServiceException {
		return decisionColumnDefineBo.getDecisionColumnDefineById(columnDefineId);
	}

	public void update(DecisionColumnDefine columnDefine) throws BusinessServiceException {
		decisionColumnDefineBo.update(columnDefine);
	}

	public List getDColumnDefineListByRuleDefineId(String columnDefineId) throws BusinessServiceException{
		return decisionColumnDefineBo.getDColumnDefineListByRuleDefineId(columnDefineId);
	}
	
}
