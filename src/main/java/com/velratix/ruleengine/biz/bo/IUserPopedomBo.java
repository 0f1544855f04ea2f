/*
 * Declares insert, update, delete, list query and single lookup by String id for UserPopedom. Each
 * method throws BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IUserPopedomBo {
    
    public void insert(UserPopedom up) throws BusinessServiceException;

    public List getUserPopedomList(UserPopedom up) throws BusinessServiceException;
    
    public void delete(UserPopedom up) throws BusinessServiceException;

    /**
     * Returns one UserPopedom for a String id.
     */
    public UserPopedom getUserPopedomById(String id) throws BusinessServiceException;

    public void update(UserPopedom up) throws BusinessServiceException;
}
