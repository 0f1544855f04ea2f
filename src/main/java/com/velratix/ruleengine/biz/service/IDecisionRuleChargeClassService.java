/*
 * Declares one lookup that returns an AgentRatioSwitch for a raw Map of parameters or throws
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.AgentRatioSwitch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.Map;

public interface IDecisionRuleChargeClassService {
    public AgentRatioSwitch getAgentRatioSwitch(Map map) throws BusinessServiceException;
}
