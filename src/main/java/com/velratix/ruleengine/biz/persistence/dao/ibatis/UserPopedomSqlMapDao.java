/*
 * Maps every UserPopedom operation onto a named SQL map statement through the inherited BaseDAO
 * helpers, passing the argument on unchanged as the statement parameter.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IUserPopedomDao;
import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class UserPopedomSqlMapDao extends BaseDAO implements IUserPopedomDao {

	public void insert(UserPopedom up) throws DaoException {
		insert("userPopedom.insert",up);
	}
	
	public List getUserPopedomList(UserPopedom up) throws DaoException{
		return this.queryForList("userPopedom.search", up);
	}

	public UserPopedom getUserPopedomById(String userId) throws DaoException {
		return (UserPopedom)queryForObject("userPopedom.searchById",userId);
	}

	public void update(UserPopedom up) throws DaoException {
		update("userPopedom.update", up);
	}

	/**
	 * Runs the statement named userPopedom.delete through the inherited update helper, so the SQL
	 * map entry decides what the removal does.
	 */
	public void delete(UserPopedom up) throws DaoException {
		update("userPopedom.delete", up);
	}

}
