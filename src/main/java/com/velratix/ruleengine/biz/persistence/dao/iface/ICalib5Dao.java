/*
 * Declares the Calib5 persistence operations: insert, list with a Calib5 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib5;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib5Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib5 calib5) throws DaoException;

	public List getCalib5List(Calib5 calib5) throws DaoException;
	
	public void delete(Calib5 calib5)throws DaoException;
	
	public Calib5 getById(String calibId) throws DaoException;
	
}
