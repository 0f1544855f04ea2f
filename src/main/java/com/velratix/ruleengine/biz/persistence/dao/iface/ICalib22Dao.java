/*
 * Declares insert, list, delete and single-record lookup for Calib22. Unlike the sibling Calib
 * DAOs, getById takes a whole Calib22 object rather than a string id.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib22;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface ICalib22Dao {

	/**
	 * Save a object to the database
	 */
	public void insert(Calib22 calib22) throws DaoException;

	public List getCalib22List(Calib22 calib22) throws DaoException;
	
	public void delete(Calib22 calib22)throws DaoException;
	
	public Calib22 getById(Calib22 calib22) throws DaoException;
	
}
