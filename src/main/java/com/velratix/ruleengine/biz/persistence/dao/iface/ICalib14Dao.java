/*
 * Declares the Calib14 persistence operations: insert, list with a Calib14 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib14;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib14Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib14 calib14) throws DaoException;

	public List getCalib14List(Calib14 calib14) throws DaoException;
	
	public void delete(Calib14 calib14)throws DaoException;
	
	public Calib14 getById(String calibId) throws DaoException;
	
}
