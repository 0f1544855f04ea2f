/*
 * Manages server configurations, the links between gather ids and servers, and calibration task
 * state through named mapped statements. Cancel methods run update statements.
 * searchServerConfInfo is the one method that changes its input: it wraps a server list in a Map
 * before querying. Statement ids mix capitalization and namespaces and must match the SQL map
 * exactly.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IServerConfDAO;
import com.velratix.ruleengine.domain.Calib1TaskDefine;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerConfSqlMapDAO extends BaseDAO implements IServerConfDAO {

    public void inServerConf(ServerConfDefine define) throws DaoException {
        insert("serverConf.insert", define);
    }

    public List searchServerConf(ServerConfDefine define) throws DaoException {
        return queryForList("ServerConfDefine.search", define);
    }

    public List addServerConfInfo(String gatherId) throws DaoException {
        // Despite the name, this is a read: it queries addServerConfDefine.search by gather id and
        // returns the rows.
        return queryForList("addServerConfDefine.search", gatherId);
    }

    public void saveServerConfInfo(RuleGatherServerDefine define) throws DaoException {
        // Inserts a RuleGatherServerDefine, which links servers to a gather, through
        // addServerConfDefine.insert.
        insert("addServerConfDefine.insert", define);
    }

    public List searchServerConfInfo(List serverList) throws DaoException {
        // Wraps the list under the key serverIds because the statement takes one parameter object.
        // For example, [s1, s2] becomes {serverIds=[s1, s2]}, and a null list is stored under that
        // key as null.
        Map serverIdMap = new HashMap();
        serverIdMap.put("serverIds", serverList);
        return queryForList("ServerConfInfoDefine.search", serverIdMap);
    }

    public List searchServerId(String gatherId) throws DaoException {
        return queryForList("searchServerId.search", gatherId);
    }

    public void updateServerConf(ServerConfDefine define) throws DaoException {
        update("serverConf.update", define);
    }

    public void cancleServerConf(ServerConfDefine define) throws DaoException {
        // Cancels through an update statement, so the server configuration record is kept.
        update("serverConf.cancle", define);
    }

    public void cancleGatherServer(RuleGatherServerDefine define) throws DaoException {
        // Uses the GatherServer.cancel statement, spelled differently from the other cancle ids in
        // this class, and runs it as an update.
        update("GatherServer.cancel", define);
    }

    public String getServerId() throws DaoException {
        return (String) queryForObject("serverConf.getServerId", null);
    }

    public String searchGatherId(GatherCacheConfDefine define) throws DaoException {
        return (String) queryForObject("GatherId.search", define);
    }

    public List searchServersInfo(String serverType) throws DaoException {
        return queryForList("serversConf.search", serverType);
    }

    public List searchCalibTaskInfo() throws DaoException {
        // Passes null because the statement takes no filter. The List holds every row
        // calibTaskConf.search returns.
        return queryForList("calibTaskConf.search", null);
    }

    public void setStates(Calib1TaskDefine statesDefine) throws DaoException {
        // Writes task state from the Calib1TaskDefine argument through the calibTaskConf.update
        // statement.
        update("calibTaskConf.update", statesDefine);
    }

    public List searchCalibTaskAddrById(Calib1TaskDefine statesDefine) throws DaoException {
        // Uses the same Calib1TaskDefine type as setStates, here as the query parameter for
        // calibTaskAddrById.search.
        return queryForList("calibTaskAddrById.search", statesDefine);
    }
}
