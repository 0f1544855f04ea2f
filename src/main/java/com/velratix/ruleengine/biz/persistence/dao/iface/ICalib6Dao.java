/*
 * Declares the Calib6 persistence operations: insert, list with a Calib6 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib6;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib6Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib6 calib6) throws DaoException;

	public List getCalib6List(Calib6 calib6) throws DaoException;
	
	public void delete(Calib6 calib6)throws DaoException;
	
	public Calib6 getById(String calibId) throws DaoException;
	
}
