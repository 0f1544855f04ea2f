package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib13Dao;
import com.velratix.ruleengine.domain.Calib13;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib13SqlMapDao extends BaseDAO
	implements ICalib13Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib13
	 * @throws DaoException
	 */
	public void insert(Calib13 Calib13) throws DaoException
	{
		insert("calib13.insert", Calib13);
	}

	/**
	 * Method getCalib13List.
	 * 
	 * @param Calib13
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib13List(Calib13 Calib13) throws DaoException
	{
		// validFlag "1" selects calib13.searchHis. Null, empty or any other value selects
		// calib13.search. The match is exact, and a null Calib13 throws NullPointerException.
		if (Calib13.getValidFlag() != null
				&& Calib13.getValidFlag().equals("1"))
		{
			return queryForList("calib13.searchHis", Calib13);
		}
		else
		{
			return queryForList("calib13.search", Calib13);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib13
	 * @throws DaoException
	 */
	public void delete(Calib13 Calib13) throws DaoException
	{
		delete("calib13.delete", Calib13);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib13
	 * @throws DaoException
	 */
	public Calib13 getById(String calibID) throws DaoException
	{
		return (Calib13) queryForObject("calib13.searchById", calibID);
	}

}
