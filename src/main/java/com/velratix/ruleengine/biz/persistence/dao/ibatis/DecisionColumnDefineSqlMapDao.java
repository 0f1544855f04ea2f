/*
 * Manages decision column definitions with insert, two searches, update, delete, lookup by uuid
 * and a list by rule definition id. Each method passes a fixed statement ID and its argument to
 * the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnDefineDao;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionColumnDefineSqlMapDao extends BaseDAO implements IDecisionColumnDefineDao {

	public void insert(DecisionColumnDefine columnDefine) throws DaoException {
		String sqlID = "decisionColumnDefine.insert";
		super.insert(sqlID,columnDefine);		
	}

	public List getDecisionColumnDefineList(DecisionColumnDefine columnDefine) throws DaoException {
		String sqlID = "decisionColumnDefine.search";
		return super.queryForList(sqlID,columnDefine);		
	}
	/**
	 * Takes the same template argument as getDecisionColumnDefineList but runs
	 * decisionColumnDefine.search2 instead of search. Which rows each method returns depends on
	 * its own statement.
	 */
	public List queryDecisionColumnDefineList(DecisionColumnDefine columnDefine) throws DaoException {
		String sqlID = "decisionColumnDefine.search2";
		return super.queryForList(sqlID,columnDefine);		
	}

	public void delete(DecisionColumnDefine columnDefine) throws DaoException {
		String sqlID = "decisionColumnDefine.delete";
		super.delete(sqlID,columnDefine);		
	}

	public DecisionColumnDefine getDecisionColumnDefineById(String uuid) throws DaoException {
		String sqlID = "decisionColumnDefine.searchById";
		return (DecisionColumnDefine)super.queryForObject(sqlID,uuid);		
	}

	public void update(DecisionColumnDefine columnDefine) throws DaoException {
		String sqlID = "decisionColumnDefine.update";
		super.update(sqlID,columnDefine);
	}

	/**
	 * Lists the column definitions for one rule definition id, passed as a bare string rather than
	 * a template object.
	 */
	public List getDColumnDefineListByRuleDefineId(String ruleDefineId)
			throws DaoException {
		String sqlID = "decisionColumnDefine.searchByRuleDefineId";
		return super.queryForList(sqlID,ruleDefineId);		
	}
}
