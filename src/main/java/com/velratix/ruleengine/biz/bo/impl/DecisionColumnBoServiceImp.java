/*
 * Implements the decision column business interface without any data store: insert and delete
 * return at once without doing anything, and getDecisionTableList always returns null, so callers
 * must handle a null list.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionColumnBoService;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionColumnBoServiceImp implements IDecisionColumnBoService {

	@Override
	public void insert(DecisionColumn decisioncolumn)
			throws BusinessServiceException {

	}

	@Override
	public List getDecisionTableList(DecisionColumn decisionColumn)
			throws BusinessServiceException {
		return null;
	}

	@Override
	public void delete(DecisionColumn decisionColumn)
			throws BusinessServiceException {

	}

}
