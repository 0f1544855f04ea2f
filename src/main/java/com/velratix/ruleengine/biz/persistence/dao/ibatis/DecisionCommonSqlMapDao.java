/*
 * Holds a single lookup, which fetches DecisionDeptMaintain records by running dmMaintain.search
 * with a template of that type through the inherited BaseDAO.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionCommonDao;
import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionCommonSqlMapDao extends BaseDAO implements IDecisionCommonDao {

	public List getDecDeptMainList(DecisionDeptMaintain dmMaintain)
			throws DaoException {
		String sqlID = "dmMaintain.search";
		return super.queryForList(sqlID,dmMaintain);
	}

}
