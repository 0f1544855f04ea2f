/*
 * Declares one batch insert of anti-fraud decisions from a raw List, which throws
 * BusinessServiceException on failure.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionAntiFraudBoService {
    
    public void insertDecisionAntiFraud(List decisionAntiFrauds)
    throws BusinessServiceException;
}
