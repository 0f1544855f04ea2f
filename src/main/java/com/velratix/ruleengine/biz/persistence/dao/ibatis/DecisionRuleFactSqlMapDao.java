/*
 * Persists DecisionRuleFact records through iBatis mapped statements, each method passing its
 * argument as the parameter object to an inherited BaseDAO helper under a statement id in the
 * "decisionRuleFact" namespace. The class holds no state of its own, so its methods need no
 * particular call order.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleFactDao;
import com.velratix.ruleengine.domain.DecisionRuleFact;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionRuleFactSqlMapDao extends BaseDAO implements IDecisionRuleFactDao {
    public void insert(DecisionRuleFact decisonRuleFact) throws DaoException {
        insert("decisionRuleFact.insert", decisonRuleFact);
    }

    /**
     * The fact object doubles as the search parameter, so which fields filter the list is set by
     * the search statement's mapping.
     */
    public List getDecisionRuleFactList(DecisionRuleFact decisionRuleFact) throws DaoException {
        return queryForList("decisionRuleFact.search", decisionRuleFact);
    }

    public DecisionRuleFact getDecisionRuleFactById(String factKey) throws DaoException {

        // The cast assumes the searchById statement maps its single row to a DecisionRuleFact.
        return (DecisionRuleFact) queryForObject("decisionRuleFact.searchById", factKey);
    }

    public void update(DecisionRuleFact decisionRuleFact) throws DaoException {
        update("decisionRuleFact.update", decisionRuleFact);
    }

    public void delete(DecisionRuleFact decisionRuleFact) throws DaoException {
        delete("decisionRuleFact.delete", decisionRuleFact);
    }

    /**
     * The list is raw, so its element type comes from the mapped statement's result map.
     */
    public List getDecisionRuleFactsByRuleDefineId(String ruleDefineId) throws DaoException {
        return queryForList("decisionRuleFact.searchByRuleDefineId", ruleDefineId);
    }

}
