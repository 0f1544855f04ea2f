/*
 * Inserts, lists, deletes and looks up decision rule columns. Each method passes its argument
 * unchanged to one named mapped statement through the inherited BaseDAO calls.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleColumnDao;
import com.velratix.ruleengine.domain.DecisionRuleColumn;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionRuleColumnSqlMapDao extends BaseDAO implements IDecisionRuleColumnDao {

    public void insert(DecisionRuleColumn add) throws DaoException {
        insert("decisionRuleColumn.insert", add);
    }

    public List getDecisionRuleColumnList(DecisionRuleColumn ruleColumn) throws DaoException {
        return queryForList("decisionRuleColumn.search", ruleColumn);
    }

    public void delete(DecisionRuleColumn del) throws DaoException {
        delete("decisionRuleColumn.delete", del);
    }

    public DecisionRuleColumn getDecisionRuleColumnById(String columnId) throws DaoException {
        // Casts the single result to DecisionRuleColumn, so the statement's result mapping must
        // produce that type.
        return (DecisionRuleColumn) queryForObject("decisionRuleColumn.searchById", columnId);
    }

    public List getDecisionRuleColumnByRuleDefineId(String ruleDefineId) throws DaoException {
        // Returns every column row under one rule define id as an untyped List.
        return queryForList("decisionRuleColumn.searchByRuleDefineId", ruleDefineId);
    }
}
