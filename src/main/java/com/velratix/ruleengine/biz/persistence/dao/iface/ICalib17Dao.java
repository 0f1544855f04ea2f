/*
 * Declares the Calib17 persistence operations: insert, list with a Calib17 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib17;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib17Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib17 calib17) throws DaoException;

	public List getCalib17List(Calib17 calib17) throws DaoException;
	
	public void delete(Calib17 calib17)throws DaoException;
	
	public Calib17 getById(String calibId) throws DaoException;
	
}
