/*
 * Produces new identifiers as Strings. Each method runs one parameterless mapped statement, whose
 * id carries no namespace prefix, through queryForObject and casts the result to String.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ISequenceDao;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

public class SequenceSqlMapDao extends BaseDAO implements ISequenceDao {

    public String createRuleId() throws DaoException {
        // Passes null because these statements take no input. Each call makes a fresh query, so
        // consecutive calls return whatever the statement yields at that moment.
        return (String) queryForObject("createRuleId", null);
    }

    public String createBRRelationId() throws DaoException {
        return (String) queryForObject("createBRRelationId", null);
    }

    public String createBatchId() throws DaoException {
        return (String) queryForObject("createBatchId", null);
    }

    public String createCalibRelationId() throws DaoException {
        return (String) queryForObject("createCalibRelationId", null);
    }

    public String createDChangesBatchNo() throws DaoException {
        return (String) queryForObject("createDChangesBatchNo", null);
    }
}
