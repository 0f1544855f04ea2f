package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * DAO for CalibDimensionality records. It has no delete method.
 */
public interface ICalibDimensionalityDao {

	/**
	 * Save a object to the database
	 */
	public void insert(CalibDimensionality cd) throws DaoException;

	public List getCalibDimensionalityList(CalibDimensionality cd) throws DaoException;
	
	/**
	 * Looks up a single record by its id string.
	 */
	public CalibDimensionality getCalibDimensionalityById(String id) throws DaoException;
	
	/**
	 * Save a object to the database
	 */
	public void update(CalibDimensionality cd) throws DaoException;
}
