/*
 * Declares Calib persistence with two parallel insert and list pairs, a plain one and a newSale
 * one. Lookup takes a whole Calib, and there are bulk queries keyed by lists of codes.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public interface ICalibDao {

	public void insert(Calib calib) throws DaoException;

	public void newSaleInsert(Calib calib) throws DaoException;
	
	public List getCalibList(Calib calib) throws DaoException;
	
	public List getNewSaleCalibList(Calib calib) throws DaoException;
	
	public void delete(Calib calib)throws DaoException;
	
	public Calib getById(Calib calib) throws DaoException;

	
	
	/**
	 * Returns one raw Map per result rather than a Calib object, driven by the whole list of rule
	 * codes passed in.
	 */
	public List<Map> getBatchDownloadList(List<String> ruleCode) throws DaoException;
	
	public List getRuleIdList(List<String> modelCode) throws DaoException;
	
}
