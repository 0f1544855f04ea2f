package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib14Dao;
import com.velratix.ruleengine.domain.Calib14;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib14SqlMapDao extends BaseDAO
	implements ICalib14Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib14
	 * @throws DaoException
	 */
	public void insert(Calib14 Calib14) throws DaoException
	{
		insert("calib14.insert", Calib14);
	}

	/**
	 * Method getCalib14List.
	 * 
	 * @param Calib14
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib14List(Calib14 Calib14) throws DaoException
	{
		// History rows are read only for validFlag exactly "1". A null flag or any other value
		// reads calib14.search. Passing null for Calib14 throws NullPointerException here.
		if (Calib14.getValidFlag() != null
				&& Calib14.getValidFlag().equals("1"))
		{
			return queryForList("calib14.searchHis", Calib14);
		}
		else
		{
			return queryForList("calib14.search", Calib14);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib14
	 * @throws DaoException
	 */
	public void delete(Calib14 Calib14) throws DaoException
	{
		delete("calib14.delete", Calib14);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib14
	 * @throws DaoException
	 */
	public Calib14 getById(String calibID) throws DaoException
	{
		return (Calib14) queryForObject("calib14.searchById", calibID);
	}

}
