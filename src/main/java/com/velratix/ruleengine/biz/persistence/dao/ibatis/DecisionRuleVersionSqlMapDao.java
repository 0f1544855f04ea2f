/*
 * Keeps the version history of a decision rule, keyed by rule id, through four mapped statements.
 * They insert a version, list all versions, fetch the one the searchByRuleIdNew statement selects,
 * and delete by rule id.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleVersionDao;
import com.velratix.ruleengine.domain.DecisionRuleVersion;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionRuleVersionSqlMapDao extends BaseDAO implements IDecisionRuleVersionDao {

    public void insert(DecisionRuleVersion decisionRuleVersion) throws DaoException {
        insert("decisionRuleVersion.insert", decisionRuleVersion);
    }

    public List getDecisionRuleVersionList(String ruleId) throws DaoException {
        return queryForList("decisionRuleVersion.searchByRuleId", ruleId);
    }

    public DecisionRuleVersion getDecisionRuleVersionNew(String ruleId) throws DaoException {
        // Casts the single result of searchByRuleIdNew to DecisionRuleVersion, passing only the
        // rule id.
        return (DecisionRuleVersion) queryForObject("decisionRuleVersion.searchByRuleIdNew", ruleId);
    }

    public void delete(String ruleId) throws DaoException {
        // Takes a bare rule id instead of a version object, so deletion is scoped by rule id as
        // the statement defines it.
        delete("decisionRuleVersion.delete", ruleId);
    }
}
