/*
 * Service for anti-fraud decision records with one operation: passing a list of records to the
 * injected DAO in a single insert call, rethrowing DaoException as BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionAntiFraudBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionAntiFraudDao;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public class DecisionAntiFraudBoServiceImp implements IDecisionAntiFraudBoService {
	
	private IDecisionAntiFraudDao decisionAntiFraudDao;


	public void setDecisionAntiFraudDao(IDecisionAntiFraudDao decisionAntiFraudDao) {
		this.decisionAntiFraudDao = decisionAntiFraudDao;
	}

	/**
	 * The untyped list is passed on as is; the DAO decides how a null or empty list is handled.
	 */
	public void insertDecisionAntiFraud(List decisionAntiFrauds)
			throws BusinessServiceException{
		try{
			decisionAntiFraudDao.insertDecisionAntiFraud(decisionAntiFrauds);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}		
	}
}
