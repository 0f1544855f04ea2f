/*
 * Declares the Calib20 persistence operations: insert, list with a Calib20 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib20;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib20Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib20 calib20) throws DaoException;

	public List getCalib20List(Calib20 calib20) throws DaoException;
	
	public void delete(Calib20 calib20)throws DaoException;
	
	public Calib20 getById(String calibId) throws DaoException;
	
}
