/*
 * Exposes one query, a list of department maintenance records filtered by the given object, which
 * it reads from an injected DAO.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionCommonBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionCommonDao;
import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionCommonBoServiceImp implements IDecisionCommonBoService {

	private IDecisionCommonDao decisionCommonDao;

	public void setDecisionCommonDao(IDecisionCommonDao decisionCommonDao) {
		this.decisionCommonDao = decisionCommonDao;
	}

	@Override
	public List getDecDeptMainList(DecisionDeptMaintain dmMaintain)
			throws BusinessServiceException {
		try {
			return decisionCommonDao.getDecDeptMainList(dmMaintain);
		} catch (Exception e) {
			// Any exception from the DAO lands here, and only its message is passed on, so the new
			// exception does not keep the original as its cause.
			throw new BusinessServiceException(e.getMessage());
		}

	}

}
