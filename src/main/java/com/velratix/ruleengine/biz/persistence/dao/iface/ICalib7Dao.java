/*
 * Declares the Calib7 persistence operations: insert, list with a Calib7 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib7;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib7Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib7 calib7) throws DaoException;

	public List getCalib7List(Calib7 calib7) throws DaoException;
	
	public void delete(Calib7 calib7)throws DaoException;
	
	public Calib7 getById(String calibId) throws DaoException;
	
}
