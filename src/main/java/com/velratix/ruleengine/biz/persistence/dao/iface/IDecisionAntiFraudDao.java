/*
 * Declares one batch insert of anti-fraud decision records.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionAntiFraudDao {
	
	/**
	 * The list is untyped, so its element type is not checked at compile time.
	 */
	public void insertDecisionAntiFraud(List domains) throws DaoException;
	

}
