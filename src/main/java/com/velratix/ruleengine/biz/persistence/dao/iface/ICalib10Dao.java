/*
 * Declares the Calib10 persistence operations: insert, list with a Calib10 as the query argument,
 * delete, and fetch by a string id. Each can throw DaoException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib10;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib10Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib10 calib10) throws DaoException;

	public List getCalib10List(Calib10 calib10) throws DaoException;
	
	public void delete(Calib10 calib10)throws DaoException;
	
	public Calib10 getById(String calibId) throws DaoException;
}
