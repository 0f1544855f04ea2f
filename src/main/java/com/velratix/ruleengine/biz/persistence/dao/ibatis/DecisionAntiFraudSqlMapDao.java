/*
 * Writes anti-fraud decision records: the single method passes the whole list to the inherited
 * BaseDAO insert in one call under decisionAntiFraud.insert.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionAntiFraudDao;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionAntiFraudSqlMapDao extends BaseDAO implements IDecisionAntiFraudDao {

	public void insertDecisionAntiFraud(List decisionAntiFraud)
			throws DaoException {
		
		String sqlID = "decisionAntiFraud.insert";
		super.insert(sqlID,decisionAntiFraud);
	}

}
