/*
 * Declares generators for several kinds of ids, each returned as a String from a no-argument call.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.tpfa.app.persistence.dao.DaoException;

public interface ISequenceDao {

	public String createRuleId() throws DaoException;

	public String createBRRelationId() throws DaoException;
	
	public String createBatchId() throws DaoException;
	
	public String createCalibRelationId() throws DaoException;
	
	public String createDChangesBatchNo() throws DaoException;
}
