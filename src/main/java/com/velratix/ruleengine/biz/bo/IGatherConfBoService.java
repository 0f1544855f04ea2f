/*
 * Declares maintenance of gather configurations and their cache configurations. It covers insert,
 * search, update and delete of GatherConfDefine, then search, add, save and delete of
 * GatherCacheConfDefine, with searches and adds keyed by a String gather id.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IGatherConfBoService {
    
    public void inGatherConf(GatherConfDefine gcd)throws BusinessServiceException;

    public List searchGatherConf(GatherConfDefine gcd) throws BusinessServiceException;
    
    public void updateGatherConf(GatherConfDefine gcd) throws BusinessServiceException;
    
    public void deleteGatherConf(GatherConfDefine gcd) throws BusinessServiceException;

    public String getGatherId() throws BusinessServiceException;

    public List searchGatherCacheConf(String gatherId) throws BusinessServiceException;

    /**
     * Despite the add prefix, it takes a gather id and returns a raw List rather than storing a
     * record.
     */
    public List addGatherCacheConf(String gatherId) throws BusinessServiceException;

    public void saveGatherCacheConf(GatherCacheConfDefine gccd) throws BusinessServiceException;

    public void deleteGatherCacheConf(GatherCacheConfDefine gccd) throws BusinessServiceException;

    /**
     * Takes no argument and returns a String, as getGatherId does.
     */
    public String getName() throws BusinessServiceException;
}
