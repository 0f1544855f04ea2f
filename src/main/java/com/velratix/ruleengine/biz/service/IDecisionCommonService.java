/*
 * Declares one list query filtered by a DecisionDeptMaintain argument, returning a raw List or
 * throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionCommonService {
    public List getDecDeptMainList(DecisionDeptMaintain dmMaintain) throws BusinessServiceException;
}
