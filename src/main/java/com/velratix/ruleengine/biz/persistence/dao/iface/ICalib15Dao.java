/*
 * Declares the Calib15 persistence operations: insert, list with a Calib15 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib15;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib15Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib15 calib15) throws DaoException;

	public List getCalib15List(Calib15 calib15) throws DaoException;
	
	public void delete(Calib15 calib15)throws DaoException;
	
	public Calib15 getById(String calibId) throws DaoException;
	
}
