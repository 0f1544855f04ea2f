/*
 * Declares list, lookup by user id, update, insert and bulk delete for UserPopedom, each throwing
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IUserPopedomService {
    public List getUserPopedomList(UserPopedom up) throws BusinessServiceException;

    public UserPopedom getUserPopedomById(String userId) throws BusinessServiceException;

    public void update(UserPopedom up) throws BusinessServiceException;

    public void insert(UserPopedom up) throws BusinessServiceException;

    /**
     * Takes an array so several records go in one call.
     */
    public void delete(UserPopedom[] ups) throws BusinessServiceException;
}
