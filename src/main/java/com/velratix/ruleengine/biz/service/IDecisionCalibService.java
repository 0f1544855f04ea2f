/*
 * Declares a rule id lookup for a RuleengineRequest and a reload keyed by a business type string;
 * neither declares a checked exception.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.RuleengineRequest;

import java.util.List;

public interface IDecisionCalibService {
    public List getRuleId(RuleengineRequest request);

    public void reloadCabByBsType(String bsType);
}
