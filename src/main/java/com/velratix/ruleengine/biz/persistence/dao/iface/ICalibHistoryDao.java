/*
 * Declares the CalibHistory operations: insert, list, delete, update and lookup by a string
 * document id. It also has count, which returns an Integer for a CalibHistory condition object.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * DAO处理接口类
 */
public interface ICalibHistoryDao {
	
	public void insert(CalibHistory ch) throws DaoException;
	
	public List getCalibHistoryList(CalibHistory ch) throws DaoException;
	
	public void delete(CalibHistory ch)throws DaoException;
	
	public CalibHistory getById(String docId) throws DaoException;

	public void update(CalibHistory ch) throws DaoException;
	
	public Integer count(CalibHistory conditon) throws DaoException;
}
