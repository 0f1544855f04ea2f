/*
 * Declares the Calib19 persistence operations: insert, list with a Calib19 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib19;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib19Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib19 calib19) throws DaoException;

	public List getCalib19List(Calib19 calib19) throws DaoException;
	
	public void delete(Calib19 calib19)throws DaoException;
	
	public Calib19 getById(String calibId) throws DaoException;
	
}
