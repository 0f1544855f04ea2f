/*
 * Declares the Calib0 persistence operations: insert, list with a Calib0 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib0;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib0Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib0 calib0) throws DaoException;

	public List getCalib0List(Calib0 calib0) throws DaoException;
	
	public void delete(Calib0 calib0)throws DaoException;
	
	public Calib0 getById(String calibId) throws DaoException;
}
