/*
 * Reads and writes cache configuration tied to a gather id through named SQL map statements. Its
 * only logic of its own is rejecting an empty gather id and wrapping an id list in a map.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICacheConfDAO;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;
import com.velratix.tpfa.app.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheConfSqlMapDAO extends BaseDAO implements ICacheConfDAO {

    public CacheConfSqlMapDAO() {
    }

    public List searchCacheId(String gatherId) throws DaoException {
        // An empty gather id fails with a DaoException before any query runs. No other method here
        // checks its input.
        if (StringUtil.isEmpty(gatherId)) {
            throw new DaoException("数据库不存在");
        }
        return queryForList("searchCacheId.search", gatherId);
    }

    public List searchCacheConfInfo(List itemIds)
        throws DaoException {
        // The list goes under the key itemIds, the name the mapped statement must use to reach it.
        Map hm = new HashMap();
        hm.put("itemIds", itemIds);

        return queryForList("CacheConfInfoDefine.search", hm);
    }

    /**
     * Despite its name this only queries, through addCacheConfDefine.search. saveCacheConfInfo
     * does the insert.
     */
    public List addCacheConfInfo(String gatherId) throws DaoException {
        return queryForList("addCacheConfDefine.search", gatherId);
    }

    public void saveCacheConfInfo(GatherCacheConfDefine confDefine) throws
        DaoException {
        insert("addCacheConfDefine.insert", confDefine);
    }

    public void deleteGatherCache(GatherCacheConfDefine confDefine) throws
        DaoException {
        update("GatherCache.cancel", confDefine);
    }
}
