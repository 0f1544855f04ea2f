/*
 * Service for decision rows that gives each new row an id from the business object before
 * inserting it. It also passes through queries by example, by table id and by select criteria,
 * plus array deletes. batchInsert sends each element through insert, so every row in a batch gets
 * its own id.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRowBoService;
import com.velratix.ruleengine.biz.service.IDecisionRowService;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.Iterator;
import java.util.List;

public class DecisionRowServiceImp implements IDecisionRowService{

	private IDecisionRowBoService decisionRowBo;
	
	public void setDecisionRowBo(IDecisionRowBoService decisionRowBo) {
		this.decisionRowBo = decisionRowBo;
	}

	/**
	 * Any id already on the row is replaced by the one from getRowId, so callers read the new id
	 * from the row after this returns.
	 */
	public void insert(DecisionRow row) throws BusinessServiceException {
		row.setDecisionRowId(decisionRowBo.getRowId());
		decisionRowBo.insert(row);
	}

	/**
	 * A null or empty list returns without any business-object calls.
	 */
	public void batchInsert(List list) throws BusinessServiceException {
		if(list==null||list.size()<1){return;}
		
		DecisionRow decision=null;
		for(Iterator it=list.iterator();it.hasNext();){
			decision=(DecisionRow)it.next();
			insert(decision);
		}
	}

	public List getDecisionRowList(DecisionRow row) throws BusinessServiceException {
		return decisionRowBo.getDecisionRowList(row);
	}

	public void delete(DecisionRow[] rows) throws BusinessServiceException {
		for(int i=0;i<rows.length;i++){
			decisionRowBo.delete(rows[i]);
		}
		
	}

	public List getDecisionRowsByTableId(String tableId) throws BusinessServiceException {
		return decisionRowBo.getDecisionRowsByTableId(tableId);
	}

	public List getDecisionRowsMapBySelect(DecisionRow decisionRow) throws BusinessServiceException{
		return decisionRowBo.getDecisionRowsMapBySelect(decisionRow);
	}

}
