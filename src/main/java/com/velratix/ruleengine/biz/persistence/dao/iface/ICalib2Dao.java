/*
 * Declares insert, list, delete and lookup by string id for Calib2. It adds selectCalibId, which
 * takes no arguments and returns a single String id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib2;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib2Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib2 calib2) throws DaoException;

	public List getCalib2List(Calib2 calib2) throws DaoException;
	
	public void delete(Calib2 calib2)throws DaoException;
	
	public Calib2 getById(String calibId) throws DaoException;
	
	public String selectCalibId() throws DaoException;
}
