/*
 * Data access for batch-to-rule relation records. Each method hands a BatchRule, or an id string,
 * to one named statement in the batchRuleRelation SQL map namespace through the inherited BaseDAO
 * helpers. The same BatchRule type serves as insert row, update row, delete key and search filter.
 * Which of its fields count is decided by the mapped SQL, not here.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IBatchRuleRelationDao;
import com.velratix.ruleengine.domain.BatchRule;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class BatchRuleRelationSqlMapDao
    extends BaseDAO implements IBatchRuleRelationDao {

    public void insert(BatchRule batchRuleRelation) throws DaoException {
        insert("batchRuleRelation.insert", batchRuleRelation);
    }

    public List getBatchRuleRelationList(BatchRule batchRuleRelation) throws
        DaoException {
        return queryForList("batchRuleRelation.search", batchRuleRelation);
    }

    public BatchRule getBatchRuleRelationById(String batchRuleRelationId) throws
        DaoException {
        // The cast assumes the searchById statement maps its result to BatchRule. Any other result
        // class in the map raises ClassCastException at this line.
        return (BatchRule) queryForObject("batchRuleRelation.searchById",
                                          batchRuleRelationId);
    }

    public void update(BatchRule batchRuleRelation) throws DaoException {
        update("batchRuleRelation.update", batchRuleRelation);
    }

    public void delete(BatchRule batchRuleRelation) throws DaoException {
        delete("batchRuleRelation.delete", batchRuleRelation);
    }
    /**
     * Unlike the lookup by id, this returns every row the statement matches for one batch id, as a
     * raw List.
     */
    public List getBatchRuleRelationBybatchId(String batchId) throws DaoException {
        return queryForList("batchRuleRelation.searchByBatchId", batchId);
    }
 
}
