/*
 * Reads and writes decision rules through named mapped statements. Besides the general update, it
 * has two narrower update statements, one for the name and one for the version, plus a newSale
 * variant of search. Two lookups return ids and a business type, and every argument is passed to
 * BaseDAO unchanged.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleDao;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionRuleSqlMapDao extends BaseDAO implements IDecisionRuleDao {

    public void insert(DecisionRule decisonRule) throws DaoException {
        insert("decisionRule.insert", decisonRule);
    }

    public List getDecisionRuleList(DecisionRule decisionRule) throws DaoException {
        return queryForList("decisionRule.search", decisionRule);
    }

    public List getNewSaleDecisionRuleList(DecisionRule decisionRule) throws DaoException {
        return queryForList("newSale.decisionRule.search", decisionRule);
    }

    public DecisionRule getDecisionRuleById(String ruleId) throws DaoException {
        return (DecisionRule) queryForObject("decisionRule.searchById", ruleId);
    }

    public void update(DecisionRule decisonRule) throws DaoException {
        update("decisionRule.update", decisonRule);
    }

    public void updateName(DecisionRule decisonRule) throws DaoException {
        // Uses its own statement instead of decisionRule.update, so writing the name does not
        // depend on what the general update statement sets.
        update("decisionRule.updateName", decisonRule);
    }

    public void updateVersion(DecisionRule decisonRule) throws DaoException {
        // Separate statement for the version, so version changes can be made independently of
        // decisionRule.update and decisionRule.updateName.
        update("decisionRule.updateVersion", decisonRule);
    }

    public void delete(DecisionRule decisonRule) throws DaoException {
        delete("decisionRule.delete", decisonRule);
    }

    public List getAllRuleId(String type) throws DaoException {
        // The type string is the only filter passed to the statement. The raw List holds whatever
        // rows the statement returns.
        return queryForList("decisionRule.allRuleId.search", type);
    }

    public Object getBusinessType(String ruleId) throws DaoException {
        // Returns the query result uncast as Object, so the caller decides its type.
        return queryForObject("businessType.search", ruleId);
    }
}
