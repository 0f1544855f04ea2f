package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib0Dao;
import com.velratix.ruleengine.domain.Calib0;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

/**
 * DAO for Calib0 over the calib0 statements.
 */
public class Calib0SqlMapDao extends BaseDAO
	implements ICalib0Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib0
	 * @throws DaoException
	 */
	public void insert(Calib0 Calib0) throws DaoException
	{
		insert("calib0.insert", Calib0);
	}

	/**
	 * Method getCalib0List.
	 * 
	 * @param Calib0
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib0List(Calib0 Calib0) throws DaoException
	{
		// Only a validFlag of exactly "1" reads the history statement. Null or any other value,
		// such as " 1", reads the current one. A null argument throws NullPointerException here.
		if (Calib0.getValidFlag() != null && Calib0.getValidFlag().equals("1"))
		{
			return queryForList("calib0.searchHis", Calib0);
		}
		else
		{
			return queryForList("calib0.search", Calib0);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib0
	 * @throws DaoException
	 */
	public void delete(Calib0 Calib0) throws DaoException
	{
		delete("calib0.delete", Calib0);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib0
	 * @throws DaoException
	 */
	public Calib0 getById(String calibID) throws DaoException
	{
		return (Calib0) queryForObject("calib0.searchById", calibID);
	}

}
