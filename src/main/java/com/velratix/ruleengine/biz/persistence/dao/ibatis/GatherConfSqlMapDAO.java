/*
 * Manages gather configurations and their cache configurations through named mapped statements.
 * Cancelling a gather configuration and deleting a cache configuration both run update statements,
 * so the records are changed rather than removed. Statement ids are written in mixed
 * capitalization, such as gatherConf.insert and GatherConfDefine.search, and each must match its
 * SQL map entry exactly.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IGatherConfDAO;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class GatherConfSqlMapDAO extends BaseDAO implements IGatherConfDAO {

    public void inGatherConf(GatherConfDefine define) throws DaoException {
        insert("gatherConf.insert", define);
    }

    public List searchGatherConf(GatherConfDefine define) throws DaoException {
        return queryForList("GatherConfDefine.search", define);
    }

    public void updateGatherConf(GatherConfDefine define) throws DaoException {
        update("gatherConf.update", define);
    }

    public void cancleGatherConf(GatherConfDefine define) throws DaoException {
        // Cancels through an update statement, so the gather configuration record is kept.
        update("gatherConf.cancle", define);
    }

    public String getGatherId() throws DaoException {
        // Passes null as the parameter. The generated or looked-up gather id is cast to String.
        return (String) queryForObject("gatherConf.getGatherId", null);
    }

    public List searchGatherCacheConf(String gatherId) throws DaoException {
        return queryForList("GatherCacheConfDefine.search", gatherId);
    }

    public List addGatherCacheConf(String gatherId) throws DaoException {
        // Despite the name, this only queries gatherCacheConf.search by gather id and returns the
        // rows. Nothing is written.
        return queryForList("gatherCacheConf.search", gatherId);
    }

    public void saveGatherCacheConf(GatherCacheConfDefine define) throws DaoException {
        insert("gatherCacheConf.insert", define);
    }

    public String getName() throws DaoException {
        // Passes null and casts the single result to String.
        return (String) queryForObject("gatherCacheConf.getName", null);
    }

    public void deleteGatherCacheConf(GatherCacheConfDefine define) throws DaoException {
        // Runs an update statement, gatherCacheConf.cancle, instead of a delete, so the cache
        // configuration record stays.
        update("gatherCacheConf.cancle", define);
    }
}
