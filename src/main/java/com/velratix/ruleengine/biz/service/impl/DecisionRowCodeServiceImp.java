/*
 * Service for decision row codes that passes inserts, queries, updates and deletes to an injected
 * business object. batchInsert routes each list element through insert, so any handling added to
 * insert also applies to batch inserts. Unlike the row service, insert here keeps whatever row id
 * the caller set.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRowCodeBoService;
import com.velratix.ruleengine.biz.service.IDecisionRowCodeService;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.Iterator;
import java.util.List;

public class DecisionRowCodeServiceImp implements IDecisionRowCodeService{

	private IDecisionRowCodeBoService decisionRowCodeBo;
	
	public void setDecisionRowCodeBo(
			IDecisionRowCodeBoService decisionRowCodeBo) {
		this.decisionRowCodeBo = decisionRowCodeBo;
	}

	public void insert(DecisionRow row) throws BusinessServiceException {
		decisionRowCodeBo.insert(row);
	}

	/**
	 * Null or empty lists are ignored. Each element is cast to DecisionRow, and a failure stops
	 * the loop with earlier rows already inserted.
	 */
	public void batchInsert(List list) throws BusinessServiceException {
		if(list==null||list.size()<1){return;}
		
		DecisionRow decision=null;
		for(Iterator it=list.iterator();it.hasNext();){
			decision=(DecisionRow)it.next();
			insert(decision);
		}
	}

	public List getDecisionRowCodeList(DecisionRow row) throws BusinessServiceException {
		return decisionRowCodeBo.getDecisionRowCodeList(row);
	}

	/**
	 * Makes one business-object delete per element, in index order.
	 */
	public void delete(DecisionRow[] rows) throws BusinessServiceException {
		for(int i=0;i<rows.length;i++){
			decisionRowCodeBo.delete(rows[i]);
		}
	}

	public List getDecisionRowCodesByTableId(String tableId) throws BusinessServiceException {
		return decisionRowCodeBo.getDecisionRowCodesByTableId(tableId);
	}

	public void update(DecisionRow row) throws BusinessServiceException {
		decisionRowCodeBo.update(row);
	}

	public DecisionRow getDecisionRowByDecisionRowId(String decisionRowId) throws BusinessServiceException {
		return decisionRowCodeBo.getDecisionRowByDecisionRowId(decisionRowId);
	}

}
