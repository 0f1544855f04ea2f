/*
 * Declares the Calib16 persistence operations: insert, list with a Calib16 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib16;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib16Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib16 calib16) throws DaoException;

	public List getCalib16List(Calib16 calib16) throws DaoException;
	
	public void delete(Calib16 calib16)throws DaoException;
	
	public Calib16 getById(String calibId) throws DaoException;
	
}
