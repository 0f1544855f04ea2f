/*
 * Declares insert, update, delete and lookups for DecisionRuleFact, plus a list lookup by rule
 * define id. Every method throws BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRuleFactBoService {

	
	  public void insert(DecisionRuleFact drf)throws BusinessServiceException;

	    public List getDecisionRuleFactList(DecisionRuleFact drf) throws BusinessServiceException;
	    
	    public void delete(DecisionRuleFact drf) throws BusinessServiceException;

	    public DecisionRuleFact getDecisionRuleFactById(String id) throws BusinessServiceException;

	    public void update(DecisionRuleFact drf) throws BusinessServiceException;

	    /**
	     * Returns a raw List for a String rule define id, whereas getDecisionRuleFactById returns
	     * one record.
	     */
	    public List getDecisionRuleFactsByRuleDefineId(String ruleDefineId) throws BusinessServiceException;
	
	
}
