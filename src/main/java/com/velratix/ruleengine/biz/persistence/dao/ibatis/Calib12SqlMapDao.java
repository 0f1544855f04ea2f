package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib12Dao;
import com.velratix.ruleengine.domain.Calib12;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib12SqlMapDao extends BaseDAO
	implements ICalib12Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib12
	 * @throws DaoException
	 */
	public void insert(Calib12 Calib12) throws DaoException
	{
		insert("calib12.insert", Calib12);
	}

	/**
	 * Method getCalib12List.
	 * 
	 * @param Calib12
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib12List(Calib12 Calib12) throws DaoException
	{
		// The history query runs only when validFlag equals "1" exactly. A null flag or any other
		// value takes calib12.search. A null Calib12 argument throws NullPointerException.
		if (Calib12.getValidFlag() != null
				&& Calib12.getValidFlag().equals("1"))
		{
			return queryForList("calib12.searchHis", Calib12);
		}
		else
		{
			return queryForList("calib12.search", Calib12);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib12
	 * @throws DaoException
	 */
	public void delete(Calib12 Calib12) throws DaoException
	{
		delete("calib12.delete", Calib12);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib12
	 * @throws DaoException
	 */
	public Calib12 getById(String calibID) throws DaoException
	{
		return (Calib12) queryForObject("calib12.searchById", calibID);
	}

}
