/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.persistence.dao.iface;

import java.util.List;

/** Runs any iBATIS statement by its id. */
public interface IBaseDAO {

	List queryForList(String statementId, Object param);

	Object queryForObject(String statementId, Object param);
}
