/*
 * Maintains decision rule definitions through named mapped statements for insert, search, update,
 * delete and lookup by id. It also fetches an id value from the searchMaxId statement. Each method
 * hands its argument to BaseDAO unchanged.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleDefineDao;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class DecisionRuleDefineSqlMapDao extends BaseDAO implements IDecisionRuleDefineDao {

    public void insert(DecisionRuleDefine decisionRuleDefine) throws DaoException {
        insert("decisionRuleDefine.insert", decisionRuleDefine);
    }

    public List getDecisionRuleDefineList(DecisionRuleDefine decisionRuleDefine) throws DaoException {
        return queryForList("decisionRuleDefine.search", decisionRuleDefine);
    }

    public void update(DecisionRuleDefine decisionRuleDefine) throws DaoException {
        update("decisionRuleDefine.update", decisionRuleDefine);
    }

    public void delete(DecisionRuleDefine decisionRuleDefine) throws DaoException {
        delete("decisionRuleDefine.delete", decisionRuleDefine);
    }

    public DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId) throws DaoException {
        // Casts the single result to DecisionRuleDefine, so the statement's result mapping must
        // produce that type.
        return (DecisionRuleDefine) queryForObject("decisionRuleDefine.searchById", ruleDefineId);
    }

    public String selectRuleDefineId() throws DaoException {
        // Passes an empty string as the parameter, where the other id getters in this package pass
        // null. The returned value is cast to String.
        return (String) queryForObject("decisionRuleDefine.searchMaxId", "");
    }
}
