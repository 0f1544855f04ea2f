/*
 * Declares the Calib8 persistence operations: insert, list with a Calib8 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib8;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib8Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib8 calib8) throws DaoException;

	public List getCalib8List(Calib8 calib8) throws DaoException;
	
	public void delete(Calib8 calib8)throws DaoException;
	
	public Calib8 getById(String calibId) throws DaoException;
	
}
