package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib11Dao;
import com.velratix.ruleengine.domain.Calib11;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib11SqlMapDao extends BaseDAO
	implements ICalib11Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib11
	 * @throws DaoException
	 */
	public void insert(Calib11 Calib11) throws DaoException
	{
		insert("calib11.insert", Calib11);
	}

	/**
	 * Method getCalib11List.
	 * 
	 * @param Calib11
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib11List(Calib11 Calib11) throws DaoException
	{
		// Only the string "1" in validFlag routes to calib11.searchHis. A null flag or any other
		// value uses calib11.search. Passing a null Calib11 throws NullPointerException before any
		// query.
		if (Calib11.getValidFlag() != null
				&& Calib11.getValidFlag().equals("1"))
		{
			return queryForList("calib11.searchHis", Calib11);
		}
		else
		{
			return queryForList("calib11.search", Calib11);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib11
	 * @throws DaoException
	 */
	public void delete(Calib11 Calib11) throws DaoException
	{
		delete("calib11.delete", Calib11);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib11
	 * @throws DaoException
	 */
	public Calib11 getById(String calibID) throws DaoException
	{
		return (Calib11) queryForObject("calib11.searchById", calibID);
	}

}
