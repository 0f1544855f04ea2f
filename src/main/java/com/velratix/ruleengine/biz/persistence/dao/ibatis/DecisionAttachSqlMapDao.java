/*
 * Stores and fetches decision attachments through fixed mapped statements on the inherited
 * BaseDAO, covering insert, list insert, update, delete, lookup by key, search and a max-id query.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionAttachDao;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionAttachSqlMapDao extends BaseDAO implements IDecisionAttachDao{
	/**
	 * Returns the same instance that was passed in, not a fresh copy read back from the database.
	 */
	public DecisionAttach insert(DecisionAttach attchment) throws DaoException {
		String sqlID = "decisionAttach.insert";
		super.insert(sqlID, attchment);
		return attchment;
	}
	

	public void insertBatch(List list) throws DaoException {
		String sqlID = "decisionAttach.insert";
		super.insert(sqlID, list);
		
	}

	public void delete(DecisionAttach attchment) throws DaoException {
		String sqlID = "decisionAttach.delete";
		// Goes through the base update call rather than delete, so the decisionAttach.delete
		// statement alone defines what changes.
		super.update(sqlID, attchment);		
	}

	public void update(DecisionAttach attchment) throws DaoException {
		String sqlID =  "decisionAttach.update";
		super.update(sqlID, attchment);	
	}

	public DecisionAttach getObjectByKey(String key) throws DaoException {
		String sqlID =  "decisionAttach.searchById";		
		return (DecisionAttach)super.queryForObject(sqlID, key);
	}

	public List getObjectList(DecisionAttach attchment) throws DaoException {
		String sqlID = "decisionAttach.search";
		return super.queryForList(sqlID, attchment);
	}


	@Override
	public String getDecisionAttachId() throws DaoException {
	
		String sqlID =  "decisionAttach.searchMaxId";	
		
		// Passes null as the parameter, so the max-id statement has to work without any input.
		return (String) super.queryForObject(sqlID, null);
	}
}
