/*
 * Declares insert, list, fetch by id, update and delete for user popedom records, each throwing
 * DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IUserPopedomDao {
	
	public void insert(UserPopedom domain) throws DaoException;
	
	public List getUserPopedomList(UserPopedom domain) throws DaoException;
	
    public void delete(UserPopedom domain) throws DaoException;
	
	public UserPopedom getUserPopedomById(String id) throws DaoException;
	
	public void update(UserPopedom domain) throws DaoException;
	 
	  
 
	 	
}
