/*
 * Declares the Calib4 persistence operations: insert, list with a Calib4 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib4;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib4Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib4 calib4) throws DaoException;

	public List getCalib4List(Calib4 calib4) throws DaoException;
	
	public void delete(Calib4 calib4)throws DaoException;
	
	public Calib4 getById(String calibId) throws DaoException;
	
}
