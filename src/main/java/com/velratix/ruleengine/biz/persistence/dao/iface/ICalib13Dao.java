/*
 * Declares the Calib13 persistence operations: insert, list with a Calib13 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib13;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib13Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib13 calib13) throws DaoException;

	public List getCalib13List(Calib13 calib13) throws DaoException;
	
	public void delete(Calib13 calib13)throws DaoException;
	
	public Calib13 getById(String calibId) throws DaoException;
	
}
