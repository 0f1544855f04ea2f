/*
 * Declares one query of department maintenance records, filtered by a DecisionDeptMaintain
 * example.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IDecisionCommonDao {
	
	public List getDecDeptMainList(DecisionDeptMaintain domain) throws DaoException;
}
