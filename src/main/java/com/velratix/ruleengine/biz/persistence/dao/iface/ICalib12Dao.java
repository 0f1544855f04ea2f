/*
 * Declares the Calib12 persistence operations: insert, list with a Calib12 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib12;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib12Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib12 calib12) throws DaoException;

	public List getCalib12List(Calib12 calib12) throws DaoException;
	
	public void delete(Calib12 calib12)throws DaoException;
	
	public Calib12 getById(String calibId) throws DaoException;
	
}
