/*
 * Declares search, add, save and delete calls for server configurations and gather-server links,
 * plus two cache refresh calls, all throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IServerConfService {
    public List searchServerConf(ServerConfDefine server) throws BusinessServiceException;

    public List addServerConfInfo(String gatherId) throws BusinessServiceException;

    public void saveServerConfInfo(List ruleGatherList) throws BusinessServiceException;

    public List searchServerConfInfo(String gatherId) throws BusinessServiceException;

    public void saveServerConf(List serverConfList) throws BusinessServiceException;

    public void deleteServerConf(ServerConfDefine server) throws BusinessServiceException;

    public void deleteGatherServer(RuleGatherServerDefine ruleGatherServerDefine) throws BusinessServiceException;

    /**
     * refushRuleCache and refreshRuleCaches both take and return a raw Map; the signatures alone
     * do not separate them.
     */
    public Map refushRuleCache(Map map) throws BusinessServiceException;

    public Map refreshRuleCaches(Map map) throws BusinessServiceException;
}
