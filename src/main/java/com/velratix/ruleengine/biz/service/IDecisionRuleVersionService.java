/*
 * Declares insert, save, list and newest-version lookup for DecisionRuleVersion, plus a delete,
 * each throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleVersionService {
    public void insert(DecisionRuleVersion ruleVersion) throws BusinessServiceException;

    public void saveVersion(DecisionRuleVersion ruleVersion) throws BusinessServiceException;

    public List getDecisionRuleVersionList(String ruleId) throws BusinessServiceException;

    public DecisionRuleVersion getDecisionRuleVersionNew(String ruleId) throws BusinessServiceException;

    /**
     * Unlike insert and saveVersion, delete and the lookups take a rule id string rather than a
     * version object.
     */
    public void delete(String ruleId) throws BusinessServiceException;
}
