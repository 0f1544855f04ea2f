/*
 * Declares storage of decision cache configurations, with lookups by example, by cache name and by
 * id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionCacheConfig;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionCacheConfigDao {
	
	public void insert(DecisionCacheConfig domain) throws DaoException;
	
	public List getDecisionCacheConfigList(DecisionCacheConfig domain) throws DaoException;
	
	/**
	 * Declares no checked exception, unlike the other methods, so callers need not catch
	 * DaoException for this lookup.
	 */
	public DecisionCacheConfig getDecisionCacheConfigByCacheName(String cacheName);

    public void delete(DecisionCacheConfig domain) throws DaoException;
	
	public DecisionCacheConfig getById(String id) throws DaoException;
	
	public void update(DecisionCacheConfig domain) throws DaoException;
	 
	  
 
	 	
}
