/*
 * Declares a single bulk insert that takes a raw List of decision anti-fraud records and may throw
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionAntiFraudService {
    public void insertDecisionAntiFraud(List decisionAntiFrauds) throws BusinessServiceException;
}
