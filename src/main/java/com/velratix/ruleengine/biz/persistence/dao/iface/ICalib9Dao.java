/*
 * Declares the Calib9 persistence operations: insert, list with a Calib9 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib9;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib9Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib9 calib9) throws DaoException;

	public List getCalib9List(Calib9 calib9) throws DaoException;
	
	public void delete(Calib9 calib9)throws DaoException;
	
	public Calib9 getById(String calibId) throws DaoException;
	
}
