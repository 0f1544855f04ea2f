/*
 * Declares the Calib3 persistence operations: insert, list with a Calib3 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib3;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib3Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib3 calib3) throws DaoException;

	public List getCalib3List(Calib3 calib3) throws DaoException;
	
	public void delete(Calib3 calib3)throws DaoException;
	
	public Calib3 getById(String calibId) throws DaoException;
	
}
