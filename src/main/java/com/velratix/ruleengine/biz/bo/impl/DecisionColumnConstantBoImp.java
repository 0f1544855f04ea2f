/*
 * Passes lookups, inserts and updates of decision column constants to an injected DAO and returns
 * its results unchanged. None of its methods catch anything, so exceptions from the DAO reach
 * callers exactly as thrown.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionColumnConstantBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnConstantDao;
import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionColumnConstantBoImp implements IDecisionColumnConstantBo {

	/**
	 * Must be set through the setter before use, since every method calls it directly.
	 */
	private IDecisionColumnConstantDao decisionColumnConstantDao;

	public void setDecisionColumnConstantDao(
			IDecisionColumnConstantDao decisionColumnConstantDao) {
		this.decisionColumnConstantDao = decisionColumnConstantDao;
	}

	@Override
	public DecisionColumnConstant getConstantByKey(String constantId)
			throws BusinessServiceException {
		return decisionColumnConstantDao.getConstantByKey(constantId);
	}

	/**
	 * Queries by column definition id and returns the DAO's untyped list as it is, whether null or
	 * empty.
	 */
	@Override
	public List getConstantByColumnDefineId(String columnDefineId)
			throws BusinessServiceException {
		return decisionColumnConstantDao
				.getConstantByColumnDefineId(columnDefineId);
	}

	@Override
	public void update(DecisionColumnConstant constantDefine)
			throws BusinessServiceException {
		decisionColumnConstantDao.update(constantDefine);
	}

	@Override
	public void insert(DecisionColumnConstant constantDefine)
			throws BusinessServiceException {
		decisionColumnConstantDao.insert(constantDefine);
	}

}
