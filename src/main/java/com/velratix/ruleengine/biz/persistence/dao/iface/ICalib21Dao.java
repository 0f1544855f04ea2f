/*
 * Declares the Calib21 persistence operations: insert, list with a Calib21 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib21;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib21Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib21 calib21) throws DaoException;

	public List getCalib21List(Calib21 calib21) throws DaoException;
	
	public void delete(Calib21 calib21)throws DaoException;
	
	public Calib21 getById(String calibId) throws DaoException;
	
}
