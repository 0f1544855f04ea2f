package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib19Dao;
import com.velratix.ruleengine.domain.Calib19;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib19SqlMapDao extends BaseDAO
	implements ICalib19Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib19
	 * @throws DaoException
	 */
	public void insert(Calib19 Calib19) throws DaoException
	{
		insert("calib19.insert", Calib19);
	}

	/**
	 * Method getCalib19List.
	 * 
	 * @param Calib19
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib19List(Calib19 Calib19) throws DaoException
	{
		// validFlag exactly "1" selects calib19.searchHis. Null or any other value selects
		// calib19.search. A null Calib19 argument throws NullPointerException before any query
		// runs.
		if (Calib19.getValidFlag() != null
				&& Calib19.getValidFlag().equals("1"))
		{
			return queryForList("calib19.searchHis", Calib19);
		}
		else
		{
			return queryForList("calib19.search", Calib19);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib19
	 * @throws DaoException
	 */
	public void delete(Calib19 Calib19) throws DaoException
	{
		delete("calib19.delete", Calib19);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib19
	 * @throws DaoException
	 */
	public Calib19 getById(String calibID) throws DaoException
	{
		return (Calib19) queryForObject("calib19.searchById", calibID);
	}

}
