package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib16Dao;
import com.velratix.ruleengine.domain.Calib16;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib16SqlMapDao extends BaseDAO
	implements ICalib16Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib16
	 * @throws DaoException
	 */
	public void insert(Calib16 Calib16) throws DaoException
	{
		insert("calib16.insert", Calib16);
	}

	/**
	 * Method getCalib16List.
	 * 
	 * @param Calib16
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib16List(Calib16 Calib16) throws DaoException
	{
		// Only validFlag "1" reads calib16.searchHis. A null flag or any other value, including
		// padded forms like " 1", reads calib16.search. A null Calib16 throws
		// NullPointerException.
		if (Calib16.getValidFlag() != null
				&& Calib16.getValidFlag().equals("1"))
		{
			return queryForList("calib16.searchHis", Calib16);
		}
		else
		{
			return queryForList("calib16.search", Calib16);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib16
	 * @throws DaoException
	 */
	public void delete(Calib16 Calib16) throws DaoException
	{
		delete("calib16.delete", Calib16);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib16
	 * @throws DaoException
	 */
	public Calib16 getById(String calibID) throws DaoException
	{
		return (Calib16) queryForObject("calib16.searchById", calibID);
	}

}
