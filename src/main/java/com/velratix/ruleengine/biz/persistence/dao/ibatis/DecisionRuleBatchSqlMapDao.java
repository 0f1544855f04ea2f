/*
 * Stores and reads decision rule batches through named mapped statements. A parallel set of
 * newSale statement ids covers insert, update, delete, list and lookup by id. Both delete methods
 * go through update instead of delete, so batch records stay in storage. Every method passes its
 * argument straight to the statement, and the lookups by id cast the single result to
 * DecisionRuleBatch.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleBatchDao;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;
import java.util.Map;

public class DecisionRuleBatchSqlMapDao extends BaseDAO implements IDecisionRuleBatchDao {

    public void insert(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        insert("decisionRuleBatch.insert", decisionRuleBatch);
    }

    public void newSaleInsert(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        insert("decisionRuleBatch.newSaleInsert", decisionRuleBatch);
    }

    public List getDecisionRuleBatchList(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        return queryForList("decisionRuleBatch.search", decisionRuleBatch);
    }

    public List getNewSaleDecisionRuleBatchList(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        return queryForList("newSaleDecisionRuleBatch.search", decisionRuleBatch);
    }

    public DecisionRuleBatch getDecisionRuleBatchById(String batchId) throws DaoException {
        return (DecisionRuleBatch) queryForObject("decisionRuleBatch.searchById", batchId);
    }

    public void update(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        update("decisionRuleBatch.update", decisionRuleBatch);
    }

    public void newSaleUpdate(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        update("decisionRuleBatch.newSaleUpdate", decisionRuleBatch);
    }

    public void delete(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        update("decisionRuleBatch.delete", decisionRuleBatch); // 只是更新为已取消标志位
    }

    public void newSaleDelete(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        update("decisionRuleBatch.newSaleDelete", decisionRuleBatch); // 只是更新为已取消标志位
    }

    public void updateVersionNo(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        // Has its own statement id, separate from decisionRuleBatch.update, so the version number
        // can be written without changing the general update statement.
        update("decisionRuleBatch.updateVersionNo", decisionRuleBatch);
    }

    public List getDecisionRuleBatchLists(Map batchIds) throws DaoException {
        // The parameter is a Map and is passed unchanged, so its keys must match what
        // decisionRuleBatch.searchByBatchIds reads.
        return queryForList("decisionRuleBatch.searchByBatchIds", batchIds);
    }

    public DecisionRuleBatch getNewSaleDecisionRuleBatchById(String batchId) throws DaoException {
        // Counterpart of getDecisionRuleBatchById that uses the newSale-prefixed statement id. The
        // single result is cast to DecisionRuleBatch.
        return (DecisionRuleBatch) queryForObject("newSale.decisionRuleBatch.searchById", batchId);
    }

    public List getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch) throws DaoException {
        // Runs a statement from the decisionRule namespace, not decisionRuleBatch, and uses the
        // batch object passed in as its parameter.
        return queryForList("decisionRule.queryByBatchNo", decisionRuleBatch);
    }
}
