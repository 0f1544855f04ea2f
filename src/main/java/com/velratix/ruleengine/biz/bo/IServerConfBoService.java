/*
 * Declares server configuration maintenance and its links to rule gathers and calibration tasks:
 * insert, search, update and delete of ServerConfDefine, save and delete of
 * RuleGatherServerDefine, and queries for server ids, gather ids, server details, calibration
 * tasks and their addresses.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.Calib1TaskDefine;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IServerConfBoService {
    
    public void inServerConf(ServerConfDefine scd) throws BusinessServiceException;

    public List searchServerConf(ServerConfDefine scd) throws BusinessServiceException;

    /**
     * Takes a String server id and returns a raw List.
     */
    public List addServerConfInfo(String serverId) throws BusinessServiceException;

    public void saveServerConfInfo(RuleGatherServerDefine rgsd) throws BusinessServiceException;

    public List searchServerId(String ruleGatherId) throws BusinessServiceException;

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public List searchServerConfInfo(List list) throws BusinessServiceException;

    public void updateServerConf(ServerConfDefine scd) throws BusinessServiceException;

    public void deleteServerConf(ServerConfDefine scd) throws BusinessServiceException;

    public void deleteGatherServer(RuleGatherServerDefine rgsd) throws BusinessServiceException;

    public String getServerId() throws BusinessServiceException;

    /**
     * Returns a String for a GatherCacheConfDefine.
     */
    public String searchGatherId(GatherCacheConfDefine gccd) throws BusinessServiceException;

    public List searchServersInfo(String gatherId) throws BusinessServiceException;

    /**
     * The only no-argument method here that returns a List.
     */
    public List searchCalibTaskInfo() throws BusinessServiceException;

    /**
     * Takes a Calib1TaskDefine and returns a raw List.
     */
    public List searchCalibTaskAddrById(Calib1TaskDefine cd) throws BusinessServiceException;

    /**
     * Takes a Calib1TaskDefine and returns nothing.
     */
    public void setStates(Calib1TaskDefine cd) throws BusinessServiceException;
}
