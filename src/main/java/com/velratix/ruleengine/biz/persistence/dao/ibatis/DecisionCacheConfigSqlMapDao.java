/*
 * Manages decision cache configuration records: insert, search, update, delete, lookup by uuid and
 * lookup by cache name. Each method binds a fixed mapped statement to the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionCacheConfigDao;
import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionCacheConfigSqlMapDao extends BaseDAO implements IDecisionCacheConfigDao {
	
	public void insert(DecisionCacheConfig dcc) throws DaoException {
		String sqlID = "decisionCacheConfig.insert";
		super.insert(sqlID,dcc);
	}

	public List getDecisionCacheConfigList(DecisionCacheConfig dcc) throws DaoException {
		String sqlID = "decisionCacheConfig.search";
		return super.queryForList(sqlID,dcc);	
	}

	public void delete(DecisionCacheConfig dcc) throws DaoException {
		String sqlID = "decisionCacheConfig.delete";
		super.delete(sqlID,dcc);
	}

	/**
	 * Fetches one configuration by its uuid string, cast to DecisionCacheConfig.
	 */
	public DecisionCacheConfig getById(String uuid) throws DaoException {
		String sqlID = "decisionCacheConfig.searchById";
		return (DecisionCacheConfig)super.queryForObject(sqlID,uuid);		
	}

	public void update(DecisionCacheConfig dcc) throws DaoException {
		String sqlID = "decisionCacheConfig.update";
		super.update(sqlID, dcc);
	}

	/**
	 * Looks up by cache name instead of uuid. If the query result is null the cast yields null, so
	 * callers must check before use.
	 */
	public DecisionCacheConfig getDecisionCacheConfigByCacheName(String cacheName) {
		String sqlID = "decisionCacheConfig.searchByCacheName";
		return (DecisionCacheConfig)super.queryForObject(sqlID,cacheName);	
	}
}
