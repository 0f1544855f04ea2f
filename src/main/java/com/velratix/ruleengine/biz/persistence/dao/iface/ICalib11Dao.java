/*
 * Declares the Calib11 persistence operations: insert, list with a Calib11 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib11;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib11Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib11 calib11) throws DaoException;

	public List getCalib11List(Calib11 calib11) throws DaoException;
	
	public void delete(Calib11 calib11)throws DaoException;
	
	public Calib11 getById(String calibId) throws DaoException;
}
