package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib15Dao;
import com.velratix.ruleengine.domain.Calib15;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib15SqlMapDao extends BaseDAO
	implements ICalib15Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib15
	 * @throws DaoException
	 */
	public void insert(Calib15 Calib15) throws DaoException
	{
		insert("calib15.insert", Calib15);
	}

	/**
	 * Method getCalib15List.
	 * 
	 * @param Calib15
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib15List(Calib15 Calib15) throws DaoException
	{
		// An exact "1" in validFlag picks calib15.searchHis. Null or any other string picks
		// calib15.search. A null Calib15 argument throws NullPointerException before the query.
		if (Calib15.getValidFlag() != null
				&& Calib15.getValidFlag().equals("1"))
		{
			return queryForList("calib15.searchHis", Calib15);
		}
		else
		{
			return queryForList("calib15.search", Calib15);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib15
	 * @throws DaoException
	 */
	public void delete(Calib15 Calib15) throws DaoException
	{
		delete("calib15.delete", Calib15);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib15
	 * @throws DaoException
	 */
	public Calib15 getById(String calibID) throws DaoException
	{
		return (Calib15) queryForObject("calib15.searchById", calibID);
	}

}
