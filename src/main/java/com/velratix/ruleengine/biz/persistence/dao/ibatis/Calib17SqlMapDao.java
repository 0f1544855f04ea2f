package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib17Dao;
import com.velratix.ruleengine.domain.Calib17;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib17SqlMapDao extends BaseDAO
	implements ICalib17Dao
{

	/**
	 * Method insert.
	 * 
	 * @param Calib17
	 * @throws DaoException
	 */
	public void insert(Calib17 Calib17) throws DaoException
	{
		insert("calib17.insert", Calib17);
	}

	/**
	 * Method getCalib17List.
	 * 
	 * @param Calib17
	 * @return List
	 * @throws DaoException
	 */
	public List getCalib17List(Calib17 Calib17) throws DaoException
	{
		// validFlag must equal "1" exactly to reach calib17.searchHis. Null or any other value
		// goes to calib17.search. Passing a null Calib17 throws NullPointerException.
		if (Calib17.getValidFlag() != null
				&& Calib17.getValidFlag().equals("1"))
		{
			return queryForList("calib17.searchHis", Calib17);
		}
		else
		{
			return queryForList("calib17.search", Calib17);
		}
	}

	/**
	 * Method delete.
	 * 
	 * @param Calib17
	 * @throws DaoException
	 */
	public void delete(Calib17 Calib17) throws DaoException
	{
		delete("calib17.delete", Calib17);
	}

	/**
	 * Method getById.
	 * 
	 * @param calibID
	 * @return Calib17
	 * @throws DaoException
	 */
	public Calib17 getById(String calibID) throws DaoException
	{
		return (Calib17) queryForObject("calib17.searchById", calibID);
	}

}
