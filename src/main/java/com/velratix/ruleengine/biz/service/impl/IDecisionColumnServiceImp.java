/*
 * Implements the decision column service with bodies that do no work: batch insert, insert and
 * delete return at once without reading their arguments or throwing.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.IDecisionColumnService;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class IDecisionColumnServiceImp implements IDecisionColumnService {
	
	public IDecisionColumnServiceImp(){
	}

	@Override
	public void batchInsert(List decisionColumnList)
			throws BusinessServiceException {
	}

	@Override
	public void insert(DecisionColumn decisionColumn)
			throws BusinessServiceException {
		
	}

	@Override
	public List getDecisionTableList(DecisionColumn decisionColumn)
			throws BusinessServiceException {
		// Callers receive null here, not an empty list, so they must check for null before
		// iterating the result.
		return null;
	}

	@Override
	public void delete(DecisionColumn[] decisionColumns)
			throws BusinessServiceException {
		
	}

}
