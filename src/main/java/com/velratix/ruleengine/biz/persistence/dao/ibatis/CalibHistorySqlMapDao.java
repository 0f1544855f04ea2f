package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibHistoryDao;
import com.velratix.ruleengine.domain.CalibHistory;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

/**
 * Forwards CalibHistory operations to statements in the calibHistory namespace. There is a single
 * list statement with no flag branch, plus update and count, which the numbered calib DAOs lack.
 */
public class CalibHistorySqlMapDao extends BaseDAO implements ICalibHistoryDao {

    @Override
    public void insert(CalibHistory calibHistory) throws DaoException {
        insert("calibHistory.insert", calibHistory);
    }

    @Override
    public List getCalibHistoryList(CalibHistory calibHistory) throws DaoException {
        return queryForList("calibHistory.search", calibHistory);
    }

    @Override
    public void delete(CalibHistory calibHistory) throws DaoException {
        delete("calibHistory.delete", calibHistory);
    }

    @Override
    public CalibHistory getById(String calibId) throws DaoException {
        return (CalibHistory) queryForObject("calibHistory.searchById", calibId);
    }
    @Override
    public void update(CalibHistory calibHistory) throws DaoException {
        update("calibHistory.update", calibHistory);
    }
    @Override
    public Integer count(CalibHistory calibHistory) throws DaoException {
        return (Integer) queryForObject("calibHistory.count", calibHistory);
    }
}
