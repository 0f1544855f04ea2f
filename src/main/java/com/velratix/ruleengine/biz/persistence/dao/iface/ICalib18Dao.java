/*
 * Declares the Calib18 persistence operations: insert, list with a Calib18 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib18;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib18Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib18 calib18) throws DaoException;

	public List getCalib18List(Calib18 calib18) throws DaoException;
	
	public void delete(Calib18 calib18)throws DaoException;
	
	public Calib18 getById(String calibId) throws DaoException;
}
