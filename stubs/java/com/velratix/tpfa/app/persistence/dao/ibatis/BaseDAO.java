/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.persistence.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.iface.IBaseDAO;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/** iBATIS statements by id; database failures come out as DaoException. */
public class BaseDAO extends SqlMapClientDaoSupport implements IBaseDAO {

	@Override
	public List queryForList(String statementId, Object param) {
		try {
			return getSqlMapClientTemplate().queryForList(statementId, param);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	@Override
	public Object queryForObject(String statementId, Object param) {
		try {
			return getSqlMapClientTemplate().queryForObject(statementId, param);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	public Object insert(String statementId, Object param) {
		try {
			return getSqlMapClientTemplate().insert(statementId, param);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	/** inserts each element of rows with statementId, in one batch */
	public void insert(final String statementId, final List rows) {
		try {
			getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
				public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
					executor.startBatch();
					for (Iterator it = rows.iterator(); it.hasNext();) {
						executor.insert(statementId, it.next());
					}
					executor.executeBatch();
					return null;
				}
			});
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	public int update(String statementId, Object param) {
		try {
			return getSqlMapClientTemplate().update(statementId, param);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	public int delete(String statementId, Object param) {
		try {
			return getSqlMapClientTemplate().delete(statementId, param);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}
}
