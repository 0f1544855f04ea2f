/*
 * Reads and writes decision column constants: lookup by key, a list by column definition id,
 * update by id and insert. Statement IDs use two prefixes, decisioncolumnConstant and DCConstant,
 * and each is passed to the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnConstantDao;
import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionColumnConstantSqlMapDao extends BaseDAO implements
		IDecisionColumnConstantDao {
	public DecisionColumnConstant getConstantByKey(String key)throws DaoException{
		String sqlID =  "decisioncolumnConstant.searchById";
		return (DecisionColumnConstant)super.queryForObject(sqlID, key);
	}
	/**
	 * Returns every constant whose column definition id matches. The bare id string is the only
	 * parameter.
	 */
	public List getConstantByColumnDefineId(String columnId)throws DaoException{
		String sqlID =  "DCConstant.searchByColumnDefineId";
		return super.queryForList(sqlID,columnId);
	}
	public void update(DecisionColumnConstant constantDefine) throws DaoException{
		String sqlID =  "decisioncolumnConstant.updateById";
		super.update(sqlID, constantDefine);
	}
	public void insert(DecisionColumnConstant constantDefine)throws DaoException{
		String sqlID =  "decisioncolumnConstant.insert";
		super.insert(sqlID, constantDefine);
	}
	
}
