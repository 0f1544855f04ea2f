/*
 * Declares insert, two list queries, bulk delete, lookup by id, update and a list by id for
 * DecisionColumnDefine, each able to throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionColumnDefineService {
    public void insert(DecisionColumnDefine columnDefine) throws BusinessServiceException;

    /**
     * query and queryDecisionColumnDefineList take the same argument type and both return a raw
     * List; the signatures alone do not tell them apart.
     */
    public List query(DecisionColumnDefine columnDefine) throws BusinessServiceException;

    public List queryDecisionColumnDefineList(DecisionColumnDefine columnDefine) throws BusinessServiceException;

    public void delete(DecisionColumnDefine[] columnDefines) throws BusinessServiceException;

    public DecisionColumnDefine getDecisionColumnDefineById(String columnDefineId) throws BusinessServiceException;

    public void update(DecisionColumnDefine columnDefine) throws BusinessServiceException;

    /**
     * Returns a raw List for one id string, unlike getDecisionColumnDefineById, which returns a
     * single object.
     */
    public List getDColumnDefineListByRuleDefineId(String columnDefineId) throws BusinessServiceException;
}
