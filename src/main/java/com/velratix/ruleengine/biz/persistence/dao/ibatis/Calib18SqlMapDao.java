package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib18Dao;
import com.velratix.ruleengine.domain.Calib18;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib18SqlMapDao extends BaseDAO
	implements ICalib18Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib18
	 * @throws DaoException
	 */
	public void insert(Calib18 Calib18) throws DaoException
	{
		insert("calib18.insert", Calib18);
	}

	/**
	 * Method getCalib18List.
	 * 
	 * @param Calib18
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib18List(Calib18 Calib18) throws DaoException
	{
		// The history statement runs only for validFlag "1". A null flag or any other string runs
		// calib18.search. The check is case-sensitive, and a null Calib18 throws
		// NullPointerException.
		if (Calib18.getValidFlag() != null
				&& Calib18.getValidFlag().equals("1"))
		{
			return queryForList("calib18.searchHis", Calib18);
		}
		else
		{
			return queryForList("calib18.search", Calib18);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib18
	 * @throws DaoException
	 */
	public void delete(Calib18 Calib18) throws DaoException
	{
		delete("calib18.delete", Calib18);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib18
	 * @throws DaoException
	 */
	public Calib18 getById(String calibID) throws DaoException
	{
		return (Calib18) queryForObject("calib18.searchById", calibID);
	}

}
