package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib10Dao;
import com.velratix.ruleengine.domain.Calib10;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib10SqlMapDao extends BaseDAO
	implements ICalib10Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib10
	 * @throws DaoException
	 */
	public void insert(Calib10 Calib10) throws DaoException
	{
		insert("calib10.insert", Calib10);
	}

	/**
	 * Method getCalib10List.
	 * 
	 * @param Calib10
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib10List(Calib10 Calib10) throws DaoException
	{
		// A validFlag of exactly "1" selects calib10.searchHis. Null or any other string falls
		// through to calib10.search. The comparison is exact and case-sensitive. A null Calib10
		// throws NullPointerException.
		if (Calib10.getValidFlag() != null
				&& Calib10.getValidFlag().equals("1"))
		{
			return queryForList("calib10.searchHis", Calib10);
		}
		else
		{
			return queryForList("calib10.search", Calib10);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib10
	 * @throws DaoException
	 */
	public void delete(Calib10 Calib10) throws DaoException
	{
		delete("calib10.delete", Calib10);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib10
	 * @throws DaoException
	 */
	public Calib10 getById(String calibID) throws DaoException
	{
		return (Calib10) queryForObject("calib10.searchById", calibID);
	}

}
