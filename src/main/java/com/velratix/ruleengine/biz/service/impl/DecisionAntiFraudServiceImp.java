/*
 * Service that forwards a list of anti-fraud decision records to an injected business object for
 * insertion. The setter must be called before insertDecisionAntiFraud, because the field is
 * assigned nowhere else.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionAntiFraudBoService;
import com.velratix.ruleengine.biz.service.IDecisionAntiFraudService;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;

import java.util.List;

public class DecisionAntiFraudServiceImp extends AbstractContext implements IDecisionAntiFraudService {

	private IDecisionAntiFraudBoService decisionAntiFraudBo;
	public void setDecisionAntiFraudBo(
			IDecisionAntiFraudBoService decisionAntiFraudBo) {
		this.decisionAntiFraudBo = decisionAntiFraudBo;
	}

	/**
	 * The list is passed through unchanged, with no empty check here.
	 */
	public void insertDecisionAntiFraud(List decisionAntiFrauds)
			throws BusinessServiceException {
		decisionAntiFraudBo.insertDecisionAntiFraud(decisionAntiFrauds);
	}

}
