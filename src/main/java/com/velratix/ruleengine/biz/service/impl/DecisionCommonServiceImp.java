/*
 * Returns the department-maintenance decision list for a filter object by passing that object
 * unchanged to the injected common business-object service. The setter must run before
 * getDecDeptMainList, since the field is assigned nowhere else.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionCommonBoService;
import com.velratix.ruleengine.biz.service.IDecisionCommonService;
import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionCommonServiceImp implements IDecisionCommonService {

	private IDecisionCommonBoService decisionCommonBoService;

	public void setDecisionCommonBoService(IDecisionCommonBoService decisionCommonBoService) {
		this.decisionCommonBoService = decisionCommonBoService;
	}

	public List getDecDeptMainList(DecisionDeptMaintain dmMaintain) throws BusinessServiceException {
		return decisionCommonBoService.getDecDeptMainList(dmMaintain);
	}

}
